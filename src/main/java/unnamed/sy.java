package unnamed;

/**
 * Takes the error an observer passes on.
 */
public interface sy {
   void accept(Throwable error) throws Exception;
}
