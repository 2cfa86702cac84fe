package unnamed;

import java.util.ArrayDeque;

/**
 * A holder's layout record: the flags a (1 disappeared, 4 pre info, 8 post info), the pre info b
 * and the post info c. Records come from and return to the pool d.
 */
public final class ih3 {
   public static final Pool d = new Pool(20);

   public int a;
   public ItemHolderInfo b;
   public ItemHolderInfo c;

   /** A record from the pool, or a new one when the pool is empty. */
   public static ih3 a() {
      ih3 record = (ih3) d.acquire();
      return record == null ? new ih3() : record;
   }

   /** Keeps up to a fixed number of released objects for reuse. */
   public static final class Pool {
      private final int capacity;
      private final ArrayDeque free = new ArrayDeque();

      public Pool(int capacity) {
         this.capacity = capacity;
      }

      /** A released object, or null. */
      public synchronized Object acquire() {
         return free.poll();
      }

      /** Releases object; it is dropped when the pool is full. */
      public synchronized void d(Object object) {
         if (free.size() < capacity) {
            free.push(object);
         }
      }
   }
}
