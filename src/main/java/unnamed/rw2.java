package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * A set built by adding to it, in insertion order, backed by h. The empty set i is shared.
 */
public final class rw2 extends AbstractSet {
   public static final rw2 i = new rw2();

   static {
      i.h.c();
   }

   public final vm1 h = new vm1();

   @Override
   public boolean add(Object element) {
      return h.add(element);
   }

   @Override
   public Iterator iterator() {
      return Collections.unmodifiableSet(h.keys.keySet()).iterator();
   }

   @Override
   public int size() {
      return h.p;
   }
}
