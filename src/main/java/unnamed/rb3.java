package unnamed;

import java.util.Map;

/**
 * A substitution: the argument that stands for each type constructor it maps.
 */
public final class rb3 {
   public final Map a;

   public rb3(Map byConstructor) {
      this.a = byConstructor;
   }

   /** The argument for type's constructor, or null when type is left alone. */
   public TypeArgumentMarker d(KotlinType type) {
      return (TypeArgumentMarker) a.get(type.j0());
   }
}
