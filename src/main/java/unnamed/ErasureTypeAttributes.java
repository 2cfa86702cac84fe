package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Attributes of one erasure: the type parameters already being visited (may be null) and the
 * default type to fall back on (may be null).
 */
public final class ErasureTypeAttributes {
   public final Set visitedTypeParameters;
   public final SimpleType defaultType;

   public ErasureTypeAttributes(Set visited, SimpleType defaultType) {
      this.visitedTypeParameters = visited;
      this.defaultType = defaultType;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ErasureTypeAttributes && Objects.equals(visitedTypeParameters, ((ErasureTypeAttributes) other).visitedTypeParameters) && Objects.equals(defaultType, ((ErasureTypeAttributes) other).defaultType);
   }

   @Override
   public int hashCode() {
      return Objects.hash(visitedTypeParameters, defaultType);
   }
}
