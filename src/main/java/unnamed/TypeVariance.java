package unnamed;

/**
 * The variance that type-system queries report.
 */
public enum TypeVariance {
   IN, OUT, INV
}
