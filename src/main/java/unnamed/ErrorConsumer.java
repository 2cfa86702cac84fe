package unnamed;

/**
 * Takes the error an observer passes on.
 */
public interface ErrorConsumer {
   void accept(Throwable error) throws Exception;
}
