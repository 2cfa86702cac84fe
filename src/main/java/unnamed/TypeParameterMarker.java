package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter: its position, declared variance and upper bounds (added after creation, as a
 * bound may name the parameter itself).
 */
public final class TypeParameterMarker implements at {
   public final String name;
   public final int index;
   public final Variance variance;
   public final List<KotlinType> upperBounds = new ArrayList<>();

   public TypeParameterMarker(String name, int index, Variance variance) {
      this.name = name;
      this.index = index;
      this.variance = variance;
   }

   public Variance getVariance() {
      return variance;
   }

   /** getVariance, under the name ReactHolder calls. */
   public Variance R() {
      return variance;
   }

   public int getIndex() {
      return index;
   }

   public List<KotlinType> getUpperBounds() {
      return upperBounds;
   }

   @Override
   public String toString() {
      return name;
   }
}
