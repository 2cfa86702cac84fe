package unnamed;

/**
 * Takes each value an observer passes on.
 */
public interface ValueConsumer {
   void accept(Object value) throws Exception;
}
