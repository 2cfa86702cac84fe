/*
 * Gates a source behind a trigger flow: trigger items are watched until the first Boolean.TRUE,
 * then every trigger subscription is disposed and the same downstream observer is subscribed to
 * the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Waits for the trigger to give TRUE, then stops watching it and hands on the source instead.
 */
public final class FlatMappedFlow extends FlowBase {
   public final FlowSource source;
   public final int kind;
   public final FlowSource trigger;

   public FlatMappedFlow(FlowSource source, int kind, FlowSource trigger) {
      this.source = source;
      this.kind = kind;
      this.trigger = trigger;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      trigger.subscribe(new SubscriberAdapter(observer) {
         // Keeps each subscription the trigger reports, so all of them can be disposed once TRUE
         // arrives.
         private final List<DisposableRef> upstream = new ArrayList<>();
         private boolean started;

         @Override
         public synchronized void onSubscribe(DisposableRef d) {
            upstream.add(d);
            downstream.onSubscribe(d);
         }

         @Override
         public void onNext(Object item) {
            synchronized (this) {
               // Anything other than Boolean.TRUE is ignored, and so is any item after the first
               // TRUE.
               if (started || !Boolean.TRUE.equals(item)) {
                  return;
               }
               started = true;
               for (DisposableRef d : upstream) {
                  d.dispose();
               }
            }
            // Runs outside the synchronized block, so the source's callbacks are not made while
            // this adapter's monitor is held.
            source.subscribe(downstream);
         }

         @Override
         public void onComplete() {
            // Once the source has taken over, the trigger's end is not passed on, so only the
            // source can end the downstream.
            if (!started) {
               downstream.onComplete();
            }
         }
      });
   }
}
