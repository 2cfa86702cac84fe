package unnamed;

import java.util.Map;

/**
 * A substitution: the argument that stands for each type constructor it maps.
 */
public final class TypeConstructorSubstitution {
   public final Map byConstructor;

   public TypeConstructorSubstitution(Map byConstructor) {
      this.byConstructor = byConstructor;
   }

   /** The argument for type's constructor, or null when type is left alone. */
   public TypeArgumentMarker argumentFor(KotlinType type) {
      return (TypeArgumentMarker) byConstructor.get(type.j0());
   }
}
