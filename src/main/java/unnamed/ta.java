package unnamed;

/**
 * Failures of a broken requirement.
 */
public final class ta {
   private ta() {
   }

   public static void q(String message) {
      Checks.fail(message);
   }
}
