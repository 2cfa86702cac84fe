package unnamed;

/**
 * Reports a failed requirement.
 */
public final class Failures {
   private Failures() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
