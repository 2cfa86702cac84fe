package unnamed;

/**
 * Failures for bad arguments.
 */
public final class ArgumentErrors {
   private ArgumentErrors() {
   }

   // Throws IllegalArgumentException with prefix, subject and suffix as its message.
   public static void raise(Object subject, String suffix, String prefix) {
      throw new IllegalArgumentException(prefix + subject + suffix);
   }
}
