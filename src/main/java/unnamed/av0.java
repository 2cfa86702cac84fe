package unnamed;

/**
 * Maps each value an observer passes on.
 */
public interface av0 {
   Object apply(Object value) throws Exception;
}
