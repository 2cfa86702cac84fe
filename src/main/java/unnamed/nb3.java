package unnamed;

import java.util.Objects;

/**
 * The key of one memoized erasure: a type parameter with its attributes.
 */
public final class nb3 {
   public final TypeParameterMarker a;
   public final c71 b;

   public nb3(TypeParameterMarker parameter, c71 attributes) {
      this.a = parameter;
      this.b = attributes;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof nb3 && Objects.equals(a, ((nb3) other).a) && Objects.equals(b, ((nb3) other).b);
   }

   @Override
   public int hashCode() {
      return Objects.hash(a, b);
   }
}
