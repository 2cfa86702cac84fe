/*
 * Wraps one element with Collections.singletonList, an immutable list of size one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Lists of one element.
 */
public final class SingleLists {
   private SingleLists() {
   }

   public static <T> List<T> of(T element) {
      return Collections.singletonList(element);
   }
}
