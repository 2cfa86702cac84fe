package unnamed;

/**
 * Receives an operation's outcome.
 */
public interface FlowEmitter {
   /** Reports error, unless the receiver has already ended. */
   void tryOnError(Throwable error);
}
