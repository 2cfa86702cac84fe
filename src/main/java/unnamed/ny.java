package unnamed;

/**
 * Takes each value an observer passes on.
 */
public interface ny {
   void accept(Object value) throws Exception;
}
