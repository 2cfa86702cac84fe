package unnamed;

import java.util.List;

/**
 * The modules and other entries collected from the packages.
 */
public final class CollectedPackages {
   public final List modules;
   public final List others;

   public CollectedPackages(List modules, List others) {
      this.modules = modules;
      this.others = others;
   }
}
