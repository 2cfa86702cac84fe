package unnamed;

import java.util.Collection;

/**
 * The arguments of a captured type.
 */
public final class CapturedArguments extends TypeArgumentList {
   public CapturedArguments(Collection<TypeArgumentMarker> arguments) {
      super(arguments);
   }
}
