/*
 * Returns a non-null value as it is; null throws NullPointerException with the caller's message.
 */
package unnamed;

/**
 * Argument checks.
 */
public final class Require {
   private Require() {
   }

   public static <T> T nonNull(String message, T value) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }
}
