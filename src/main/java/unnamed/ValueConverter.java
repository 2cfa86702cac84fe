package unnamed;

/**
 * Converts values to the type it reports.
 */
public interface ValueConverter {
   ValueType getReturnType();

   Object convertValue(Object value);
}
