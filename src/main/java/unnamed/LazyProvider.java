package unnamed;

import java.util.function.Supplier;

/**
 * A value made by its factory on first use and kept for later calls.
 */
public final class LazyProvider {
   private final Supplier<?> factory;
   private Object value;
   private boolean made;

   public LazyProvider(Supplier<?> factory) {
      this.factory = factory;
   }

   public synchronized Object get() {
      if (!made) {
         value = factory.get();
         made = true;
      }
      return value;
   }
}
