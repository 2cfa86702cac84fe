package unnamed;

/**
 * Provides a value, built when asked.
 */
public interface ValueFactory {
   Object get();
}
