package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to values in two sorted arrays. A deleted value is left as the
 * SparseArrayMarkers.DELETED marker with garbage set, and the arrays are compacted the next time
 * they are read.
 */
public final class LongSparseArray {
   public long[] keys = new long[10];
   public Object[] values = new Object[10];
   public int size;
   public boolean garbage;

   /** Maps key to value, in key order. */
   public void put(long key, Object value) {
      compact();
      int index = Arrays.binarySearch(keys, 0, size, key);
      if (index >= 0) {
         values[index] = value;
         return;
      }
      index = ~index;
      if (size == keys.length) {
         keys = Arrays.copyOf(keys, size * 2);
         values = Arrays.copyOf(values, size * 2);
      }
      System.arraycopy(keys, index, keys, index + 1, size - index);
      System.arraycopy(values, index, values, index + 1, size - index);
      keys[index] = key;
      values[index] = value;
      size++;
   }

   /** The number of live entries. */
   public int size() {
      compact();
      return size;
   }

   /** The value at index. */
   public Object valueAt(int index) {
      compact();
      return values[index];
   }

   private void compact() {
      if (!garbage) {
         return;
      }
      int live = 0;
      for (int index = 0; index < size; index++) {
         if (values[index] != SparseArrayMarkers.DELETED) {
            keys[live] = keys[index];
            values[live++] = values[index];
         }
      }
      Arrays.fill(values, live, size, null);
      size = live;
      garbage = false;
   }
}
