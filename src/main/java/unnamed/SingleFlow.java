package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A flow of one value or one error. This base waits for fail and hands the error to every observer,
 * late ones too; subclasses work out their outcome for each subscription instead.
 */
public class SingleFlow extends FlowBase {
   private final CopyOnWriteArrayList<FlowObserver> observers = new CopyOnWriteArrayList<>();
   private volatile Throwable error;

   @Override
   public void subscribe(final FlowObserver observer) {
      observers.add(observer);
      observer.onSubscribe(() -> observers.remove(observer));
      if (error != null) {
         deliver(observer);
      }
   }

   public final void fail(Throwable t) {
      synchronized (this) {
         if (error != null) {
            return;
         }
         error = t;
      }
      for (FlowObserver observer : observers) {
         deliver(observer);
      }
   }

   // Removal decides who delivers, so each observer is told once.
   private void deliver(FlowObserver observer) {
      if (observers.remove(observer)) {
         observer.onError(error);
      }
   }

   public final SingleFlow runOn(TaskScheduler scheduler) {
      return new ScheduledFlow(this, scheduler, 1);
   }
}
