package unnamed;

import java.util.ArrayList;

/**
 * Applies its substitution a to types.
 */
public final class tb3 {
   public final rb3 a;

   public tb3(rb3 substitution) {
      this.a = substitution;
   }

   /**
    * The type with each mapped type, itself or inside its arguments, replaced by its argument's
    * type; star projections stay.
    */
   public KotlinType f(KotlinType type, Variance variance) {
      TypeArgumentMarker replacement = a.d(type);
      if (replacement != null) {
         return replacement.b();
      }
      if (!(type instanceof SimpleType) || type.d0().isEmpty()) {
         return type;
      }
      ArrayList arguments = new ArrayList();
      for (TypeArgumentMarker argument : type.d0()) {
         CapturedType projection = (CapturedType) argument;
         arguments.add(projection.star ? projection : new CapturedType(f(projection.type, projection.variance), projection.variance));
      }
      return au0.E((SimpleType) type, arguments, null, 2);
   }
}
