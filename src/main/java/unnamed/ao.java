package unnamed;

/**
 * Provides a value, built when asked.
 */
public interface ao {
   Object get();
}
