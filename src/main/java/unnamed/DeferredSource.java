package unnamed;

import java.util.concurrent.Callable;

/**
 * Asks the step for a new source at each subscription and subscribes the observer to it.
 */
public final class DeferredSource extends FlowBase {
   public final int kind;
   public final Callable<?> step;

   public DeferredSource(int kind, Callable<?> step) {
      this.kind = kind;
      this.step = step;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      final FlowSource source;
      try {
         source = (FlowSource) step.call();
      } catch (Throwable t) {
         FatalErrors.throwIfFatal(t);
         observer.onSubscribe(() -> { });
         observer.onError(t);
         return;
      }
      source.subscribe(observer);
   }
}
