package unnamed;

import java.util.List;

/**
 * Single-element lists.
 */
public final class ye3 {
   private ye3() {
   }

   public static List E(Object element) {
      return SingleLists.of(element);
   }
}
