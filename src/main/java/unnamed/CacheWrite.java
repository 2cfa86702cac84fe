package unnamed;

/**
 * An entry being written to the cache; abort gives it up, and aborts counts how often.
 */
public final class CacheWrite {
   public int aborts;

   public final void abort() {
      this.aborts++;
   }
}
