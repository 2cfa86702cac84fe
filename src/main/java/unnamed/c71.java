package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Attributes of one erasure: the type parameters already being visited (e, may be null) and the
 * default type to fall back on (f, may be null).
 */
public final class c71 {
   public final Set e;
   public final SimpleType f;

   public c71(Set visited, SimpleType defaultType) {
      this.e = visited;
      this.f = defaultType;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof c71 && Objects.equals(e, ((c71) other).e) && Objects.equals(f, ((c71) other).f);
   }

   @Override
   public int hashCode() {
      return Objects.hash(e, f);
   }
}
