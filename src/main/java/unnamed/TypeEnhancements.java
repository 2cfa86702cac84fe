package unnamed;

/**
 * Enhancement of types.
 */
public final class TypeEnhancements {
   private TypeEnhancements() {
   }

   /**
    * type carrying over origin's enhancement; no type of this model is enhanced, so type stays as
    * it is.
    */
   public static KotlinType inheritEnhancement(UnwrappedType type, UnwrappedType origin) {
      return type;
   }
}
