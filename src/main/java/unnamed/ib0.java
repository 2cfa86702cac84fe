package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps an observer's disposable in its slot.
 */
public final class ib0 {
   private ib0() {
   }

   /** Sets the slot once; a later disposable is disposed and the first one kept. */
   public static boolean c(AtomicReference slot, DisposableRef disposable) {
      Require.nonNull("disposable is null", disposable);
      if (slot.compareAndSet(null, disposable)) {
         return true;
      }
      disposable.dispose();
      return false;
   }
}
