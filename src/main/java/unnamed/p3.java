package unnamed;

/**
 * Enhancement of types.
 */
public final class p3 {
   private p3() {
   }

   /**
    * type carrying over origin's enhancement; no type of this model is enhanced, so type stays as
    * it is.
    */
   public static KotlinType u(UnwrappedType type, UnwrappedType origin) {
      return type;
   }
}
