package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * An entry being written to the cache. abort gives it up: its stream is closed as it stands, and
 * aborts counts how often that happened.
 */
public final class CacheWrite {
   public int aborts;
   private final Closeable entry;

   public CacheWrite(Closeable entry) {
      this.entry = entry;
   }

   public final void abort() {
      this.aborts++;
      try {
         this.entry.close();
      } catch (IOException ignored) {
         // The entry is given up either way.
      }
   }
}
