package unnamed;

/**
 * The type of value a converter returns.
 */
public enum ValueType {
   UNKNOWN,
   DOUBLE,
   MAP
}
