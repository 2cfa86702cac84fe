package unnamed;

/**
 * Bounds of types.
 */
public final class TypeBounds {
   private TypeBounds() {
   }

   // A flexible type's upper bound; a simple type is its own.
   public static SimpleType upperOf(KotlinTypeMarker type) {
      return type instanceof FlexibleType ? ((FlexibleType)type).upperBound : (SimpleType)type;
   }
}
