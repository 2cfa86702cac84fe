package unnamed;

/**
 * Two errors at once: the first is the cause and the second is suppressed.
 */
public final class CompositeException extends RuntimeException {
   public CompositeException(Throwable first, Throwable second) {
      super("2 exceptions occurred.", first);
      addSuppressed(second);
   }
}
