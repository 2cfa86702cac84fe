package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps an observer's disposable in its slot.
 */
public final class DisposableHelper {
   private DisposableHelper() {
   }

   /** Sets the slot once; a later disposable is disposed and the first one kept. */
   public static boolean setOnce(AtomicReference slot, DisposableRef disposable) {
      Require.nonNull("disposable is null", disposable);
      if (slot.compareAndSet(null, disposable)) {
         return true;
      }
      disposable.dispose();
      return false;
   }
}
