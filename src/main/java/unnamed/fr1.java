package unnamed;

import java.util.List;

/**
 * The modules (a) and other entries (b) collected from the packages.
 */
public final class fr1 {
   public final List a;
   public final List b;

   public fr1(List modules, List others) {
      this.a = modules;
      this.b = others;
   }
}
