package unnamed;

/**
 * Two errors at once: the first is the cause and the second is suppressed.
 */
public final class bw extends RuntimeException {
   public bw(Throwable first, Throwable second) {
      super("2 exceptions occurred.", first);
      addSuppressed(second);
   }
}
