/*
 * Throws IllegalStateException with the given message.
 */
package unnamed;

/**
 * State checks.
 */
public final class Checks {
   private Checks() {
   }

   public static void fail(String message) {
      throw new IllegalStateException(message);
   }
}
