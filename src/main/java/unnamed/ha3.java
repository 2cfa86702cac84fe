package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only view of a list; the empty one j is shared.
 */
public final class ha3 extends AbstractList {
   public static final ha3 j = new ha3(Collections.emptyList());

   private final List items;

   public ha3(List items) {
      this.items = items;
   }

   @Override
   public Object get(int index) {
      return items.get(index);
   }

   @Override
   public int size() {
      return items.size();
   }
}
