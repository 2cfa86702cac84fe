package unnamed;

/**
 * Receives an operation's outcome.
 */
public interface qw1 {
   /** Reports error, unless the receiver has already ended. */
   void c(Throwable error);
}
