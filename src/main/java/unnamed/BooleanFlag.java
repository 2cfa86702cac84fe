package unnamed;

/**
 * A flag that is off until set.
 */
public final class BooleanFlag {
   private volatile boolean on;

   public void set(boolean value) {
      on = value;
   }

   public boolean isOn() {
      return on;
   }
}
