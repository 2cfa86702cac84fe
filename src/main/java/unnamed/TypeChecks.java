/*
 * Tests a type for the TypeConstructor.ERROR bit in its flags.
 */
package unnamed;

/**
 * Type tests.
 */
public final class TypeChecks {
   private TypeChecks() {
   }

   /**
    * Example: flags 65 (64 | 1) gives true; flags 1 gives false.
    */
   public static boolean isError(KotlinType type) {
      return (type.j0().flags & TypeConstructor.ERROR) != 0;
   }
}
