package unnamed;

/**
 * Failures of the type system.
 */
public final class Errors {
   private Errors() {
   }

   // A type of a kind that the caller does not handle.
   public static void unexpected() {
      throw new IllegalStateException("Unexpected kind of type");
   }

   public static void failWith(CharSequence message, Object type) {
      throw new IllegalArgumentException(message + " (" + type + ")");
   }
}
