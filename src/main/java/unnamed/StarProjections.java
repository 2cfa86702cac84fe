package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Type helpers.
 */
public final class StarProjections {
   private StarProjections() {
   }

   /** type with each argument replaced by the star projection of its parameter. */
   public static UnwrappedType replaceArgumentsWithStarProjections(SimpleType type) {
      List parameters = type.j0().getParameters();
      if (parameters.isEmpty()) {
         return type;
      }
      ArrayList arguments = new ArrayList();
      for (Object parameter : parameters) {
         arguments.add(new CapturedType((TypeParameterMarker) parameter));
      }
      return TypeReplacements.replaceArguments(type, arguments, null, 2);
   }
}
