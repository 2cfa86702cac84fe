package unnamed;

/**
 * Closes resources without passing on their close failures.
 */
public interface ResourceCloser {
   void closeQuietly(Object value);
}
