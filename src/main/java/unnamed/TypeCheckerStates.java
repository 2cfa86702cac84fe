package unnamed;

/**
 * Builds type checker states.
 */
public final class TypeCheckerStates {
   private TypeCheckerStates() {
   }

   // defaults marks the parameters left at their defaults: stub types equal anything, no refiner.
   public static TypeCheckerState create(boolean errorTypesEqualToAnything, Object context, Object preparator, int defaults) {
      return new TypeCheckerState(errorTypesEqualToAnything, true, context, preparator, null);
   }
}
