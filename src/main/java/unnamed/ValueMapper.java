package unnamed;

/**
 * Maps each value an observer passes on.
 */
public interface ValueMapper {
   Object apply(Object value) throws Exception;
}
