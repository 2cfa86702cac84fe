package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * A set built by adding to it, in insertion order, backed by a MapBuilder. The empty set EMPTY is
 * shared.
 */
public final class SetBuilder extends AbstractSet {
   public static final SetBuilder EMPTY = new SetBuilder();

   static {
      EMPTY.backing.build();
   }

   public final MapBuilder backing = new MapBuilder();

   @Override
   public boolean add(Object element) {
      return backing.add(element);
   }

   @Override
   public Iterator iterator() {
      return Collections.unmodifiableSet(backing.keys.keySet()).iterator();
   }

   @Override
   public int size() {
      return backing.size;
   }
}
