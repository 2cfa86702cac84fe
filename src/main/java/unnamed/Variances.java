/*
 * Converts a declared Variance to the TypeVariance that type queries report.
 */
package unnamed;

/**
 * Variance conversions.
 */
public final class Variances {
   private Variances() {
   }

   public static TypeVariance toTypeVariance(Variance variance) {
      switch (variance) {
         case IN_VARIANCE:
            return TypeVariance.IN;
         case OUT_VARIANCE:
            return TypeVariance.OUT;
         // INVARIANT ends here as INV; a null variance throws before the switch.
         default:
            return TypeVariance.INV;
      }
   }
}
