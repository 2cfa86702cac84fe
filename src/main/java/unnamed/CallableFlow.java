package unnamed;

import java.util.concurrent.Callable;

/**
 * Calls the callable for each observer and hands on its result, or what it threw.
 */
public final class CallableFlow extends SingleFlow {
   public final Callable<?> callable;
   public final int kind;

   public CallableFlow(Callable<?> callable, int kind) {
      this.callable = callable;
      this.kind = kind;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      observer.onSubscribe(() -> { });
      final Object value;
      try {
         value = callable.call();
      } catch (Throwable t) {
         FatalErrors.throwIfFatal(t);
         observer.onError(t);
         return;
      }
      observer.onNext(value);
      observer.onComplete();
   }
}
