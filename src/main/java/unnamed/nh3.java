package unnamed;

import java.util.Map;

/**
 * A view manager class's prop setters, by prop name.
 */
public final class nh3 {
   public final Map a;

   public nh3(Map setters) {
      this.a = setters;
   }
}
