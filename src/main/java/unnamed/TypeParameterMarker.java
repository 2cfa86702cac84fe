package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter: its position, declared variance and upper bounds (added after creation, as a
 * bound may name the parameter itself).
 */
public final class TypeParameterMarker implements ClassifierDescriptor {
   private final int index;
   private final Variance variance;
   private final List<KotlinType> upperBounds = new ArrayList<>();

   public TypeParameterMarker(int index, Variance variance) {
      this.index = index;
      this.variance = variance;
   }

   public Variance getVariance() {
      return variance;
   }

   public int getIndex() {
      return index;
   }

   public List<KotlinType> getUpperBounds() {
      return upperBounds;
   }
}
