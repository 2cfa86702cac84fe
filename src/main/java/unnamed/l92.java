package unnamed;

/**
 * A flag that is off until set.
 */
public final class l92 {
   private volatile boolean on;

   public void set(boolean value) {
      on = value;
   }

   public boolean t() {
      return on;
   }
}
