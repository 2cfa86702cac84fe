package unnamed;

import java.util.Map;

/**
 * A view manager class's prop setters, by prop name.
 */
public final class PropSetters {
   public final Map byPropName;

   public PropSetters(Map setters) {
      this.byPropName = setters;
   }
}
