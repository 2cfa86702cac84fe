/*
 * Rejects a false condition by throwing IllegalArgumentException with no message, so callers get
 * no detail beyond the stack trace.
 */
package unnamed;

/**
 * Checks on arguments.
 */
public final class ArgumentChecks {
   private ArgumentChecks() {
   }

   public static void check(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }
}
