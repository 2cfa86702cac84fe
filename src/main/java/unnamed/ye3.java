package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Single-element lists.
 */
public final class ye3 {
   private ye3() {
   }

   public static List E(Object element) {
      return Collections.singletonList(element);
   }
}
