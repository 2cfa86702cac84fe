package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of type arguments standing apart from any type.
 */
public class TypeArgumentList extends ArrayList<TypeArgumentMarker> implements TypeArgumentListMarker {
   public TypeArgumentList(Collection<TypeArgumentMarker> arguments) {
      super(arguments);
   }
}
