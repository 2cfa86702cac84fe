package unnamed;

import java.util.LinkedHashMap;

/**
 * The backing of a set being built: keys in insertion order, p of them. After c() it is read-only.
 */
public final class vm1 {
   public final LinkedHashMap keys = new LinkedHashMap();
   public int p;
   public boolean readOnly;

   /** Ends building: later additions fail. */
   public void c() {
      readOnly = true;
   }

   public boolean add(Object key) {
      if (readOnly) {
         throw new UnsupportedOperationException("the set is built");
      }
      boolean added = keys.put(key, Boolean.TRUE) == null;
      p = keys.size();
      return added;
   }
}
