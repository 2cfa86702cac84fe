package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only view of a list; the empty one, EMPTY, is shared.
 */
public final class ReadOnlyList extends AbstractList {
   public static final ReadOnlyList EMPTY = new ReadOnlyList(Collections.emptyList());

   private final List items;

   public ReadOnlyList(List items) {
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
