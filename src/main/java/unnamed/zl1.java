package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to values in two sorted arrays. A deleted value is left as the ur0.j
 * marker with h set, and the arrays are compacted the next time they are read.
 */
public final class zl1 {
   public long[] keys = new long[10];
   public Object[] j = new Object[10];
   public int size;
   public boolean h;

   /** Maps key to value, in key order. */
   public void put(long key, Object value) {
      compact();
      int index = Arrays.binarySearch(keys, 0, size, key);
      if (index >= 0) {
         j[index] = value;
         return;
      }
      index = ~index;
      if (size == keys.length) {
         keys = Arrays.copyOf(keys, size * 2);
         j = Arrays.copyOf(j, size * 2);
      }
      System.arraycopy(keys, index, keys, index + 1, size - index);
      System.arraycopy(j, index, j, index + 1, size - index);
      keys[index] = key;
      j[index] = value;
      size++;
   }

   /** The number of live entries. */
   public int e() {
      compact();
      return size;
   }

   /** The value at index. */
   public Object f(int index) {
      compact();
      return j[index];
   }

   private void compact() {
      if (!h) {
         return;
      }
      int live = 0;
      for (int index = 0; index < size; index++) {
         if (j[index] != ur0.j) {
            keys[live] = keys[index];
            j[live++] = j[index];
         }
      }
      Arrays.fill(j, live, size, null);
      size = live;
      h = false;
   }
}
