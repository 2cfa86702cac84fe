package unnamed;

import java.util.LinkedHashMap;

/**
 * The backing of a set being built: keys in insertion order, size of them. After build() it is
 * read-only.
 */
public final class MapBuilder {
   public final LinkedHashMap keys = new LinkedHashMap();
   public int size;
   public boolean readOnly;

   /** Ends building: later additions fail. */
   public void build() {
      readOnly = true;
   }

   public boolean add(Object key) {
      if (readOnly) {
         throw new UnsupportedOperationException("the set is built");
      }
      boolean added = keys.put(key, Boolean.TRUE) == null;
      size = keys.size();
      return added;
   }
}
