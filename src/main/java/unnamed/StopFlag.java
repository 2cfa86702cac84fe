package unnamed;

/**
 * Set once to stop a piece of work.
 */
public final class StopFlag {
   private volatile boolean set;

   public void set() {
      set = true;
   }

   public boolean isSet() {
      return set;
   }
}
