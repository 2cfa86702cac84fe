/*
 * Holds two flags and three untyped parts that a type check reads, all fixed at construction;
 * TypeCheckerStates.create builds it with stubTypesEqualToAnything true and refiner null.
 */
package unnamed;

/**
 * The settings a type check runs under, for one type-system context.
 */
public final class TypeCheckerState {
   public final boolean errorTypesEqualToAnything;
   public final boolean stubTypesEqualToAnything;
   public final Object context;
   public final Object preparator;
   public final Object refiner;

   public TypeCheckerState(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, Object context, Object preparator, Object refiner) {
      this.errorTypesEqualToAnything = errorTypesEqualToAnything;
      this.stubTypesEqualToAnything = stubTypesEqualToAnything;
      this.context = context;
      this.preparator = preparator;
      this.refiner = refiner;
   }
}
