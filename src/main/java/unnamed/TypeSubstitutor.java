package unnamed;

import java.util.ArrayList;

/**
 * Applies its substitution to types.
 */
public final class TypeSubstitutor {
   public final TypeConstructorSubstitution substitution;

   public TypeSubstitutor(TypeConstructorSubstitution substitution) {
      this.substitution = substitution;
   }

   /**
    * The type with each mapped type, itself or inside its arguments, replaced by its argument's
    * type; star projections stay.
    */
   public KotlinType substitute(KotlinType type, Variance variance) {
      TypeArgumentMarker replacement = substitution.argumentFor(type);
      if (replacement != null) {
         return replacement.getType();
      }
      if (!(type instanceof SimpleType) || type.d0().isEmpty()) {
         return type;
      }
      ArrayList arguments = new ArrayList();
      for (TypeArgumentMarker argument : type.d0()) {
         CapturedType projection = (CapturedType) argument;
         arguments.add(projection.star ? projection : new CapturedType(substitute(projection.type, projection.variance), projection.variance));
      }
      return TypeReplacements.replaceArguments((SimpleType) type, arguments, null, 2);
   }
}
