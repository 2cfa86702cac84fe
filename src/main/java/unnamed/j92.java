package unnamed;

/**
 * Supplies a value when asked.
 */
public interface j92 {
   Object get();
}
