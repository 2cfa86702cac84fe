/*
 * Holds a lower and an upper simple type, and reports the lower bound's constructor and arguments
 * as its own.
 */
package unnamed;

import java.util.List;

/**
 * A type known only to lie between two simple types.
 */
public final class FlexibleType extends UnwrappedType implements FlexibleMarker {
   public final SimpleType lowerBound;
   public final SimpleType upperBound;

   public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   @Override
   public TypeConstructor j0() {
      // Queries through KotlinType therefore see the lower bound; the upper bound is only read by
      // toString.
      return lowerBound.constructor;
   }

   @Override
   public List<TypeArgumentMarker> d0() {
      return lowerBound.arguments;
   }

   @Override
   public String toString() {
      // A type with bounds A and B prints as (A..B).
      return "(" + lowerBound + ".." + upperBound + ")";
   }
}
