package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to all the sources at once and hands on their items and errors as they come; it ends
 * when all of them have ended.
 */
public final class MergedFlow extends FlowBase {
   public final ArraySource sources;
   public final int bufferSize;

   public MergedFlow(ArraySource sources, int bufferSize) {
      this.sources = sources;
      this.bufferSize = bufferSize;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      final AtomicInteger active = new AtomicInteger(sources.items.length);
      for (FlowSource source : sources.items) {
         source.subscribe(new SubscriberAdapter(observer) {
            @Override
            public void onComplete() {
               if (active.decrementAndGet() == 0) {
                  downstream.onComplete();
               }
            }
         });
      }
   }
}
