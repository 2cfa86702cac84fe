/*
 * Pairs a type parameter with its erasure attributes so that the pair can key a map of memoized
 * erasures, equal by value in both fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The key of one memoized erasure: a type parameter with its attributes.
 */
public final class UpperBoundErasureKey {
   public final TypeParameterMarker typeParameter;
   public final ErasureTypeAttributes attributes;

   public UpperBoundErasureKey(TypeParameterMarker parameter, ErasureTypeAttributes attributes) {
      this.typeParameter = parameter;
      this.attributes = attributes;
   }

   @Override
   public boolean equals(Object other) {
      // Keys match only when both fields match under Objects.equals, so a null field equals only
      // another null.
      return other instanceof UpperBoundErasureKey && Objects.equals(typeParameter, ((UpperBoundErasureKey) other).typeParameter) && Objects.equals(attributes, ((UpperBoundErasureKey) other).attributes);
   }

   @Override
   public int hashCode() {
      return Objects.hash(typeParameter, attributes);
   }
}
