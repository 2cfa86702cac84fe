package unnamed;

import java.util.Objects;

/**
 * Equality and flexible-type building.
 */
public final class KotlinTypes {
   private KotlinTypes() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
   }

   // The type between lower and upper; one bound serving as both gives that bound.
   public static UnwrappedType flexibleType(SimpleType lower, SimpleType upper) {
      return lower == upper ? lower : new FlexibleType(lower, upper);
   }
}
