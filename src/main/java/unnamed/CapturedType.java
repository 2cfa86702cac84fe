package unnamed;

/**
 * A type argument: a type under a variance, or the star projection of a type parameter, whose
 * type is the parameter's first upper bound.
 */
public final class CapturedType implements TypeArgumentMarker {
   public final KotlinType type;
   public final Variance variance;
   public final boolean star;

   public CapturedType(KotlinType type, Variance variance) {
      this.type = type;
      this.variance = variance;
      this.star = false;
   }

   public CapturedType(TypeParameterMarker parameter) {
      this.type = parameter.getUpperBounds().isEmpty() ? null : parameter.getUpperBounds().get(0);
      this.variance = Variance.OUT_VARIANCE;
      this.star = true;
   }

   @Override
   public KotlinType getType() {
      return type;
   }

   @Override
   public String toString() {
      if (star) {
         return "*";
      }
      return variance == Variance.IN_VARIANCE ? "in " + type : variance == Variance.OUT_VARIANCE ? "out " + type : String.valueOf(type);
   }
}
