package unnamed;

import java.util.ArrayList;

/**
 * A small map kept in two parallel lists, reached by key or by index.
 */
public final class xx2 {
   private final ArrayList keys;
   private final ArrayList values;

   public xx2(int capacity) {
      this.keys = new ArrayList(capacity);
      this.values = new ArrayList(capacity);
   }

   /** The index of key, or -1. */
   public int d(Object key) {
      return keys.indexOf(key);
   }

   public Object get(Object key) {
      int index = d(key);
      return index >= 0 ? values.get(index) : null;
   }

   public Object put(Object key, Object value) {
      int index = d(key);
      if (index >= 0) {
         return values.set(index, value);
      }
      keys.add(key);
      values.add(value);
      return null;
   }

   /** The value at index. */
   public Object i(int index) {
      return values.get(index);
   }

   /** Removes the entry at index and gives its value. */
   public Object g(int index) {
      keys.remove(index);
      return values.remove(index);
   }

   public Object remove(Object key) {
      int index = d(key);
      return index >= 0 ? g(index) : null;
   }
}
