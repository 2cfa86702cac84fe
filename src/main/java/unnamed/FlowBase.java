package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Base of the flows, with the operators called on them.
 */
public abstract class FlowBase implements FlowSource {
   public static final int BUFFER_SIZE = 128;

   // Hands each item on through the scheduler after the delay; errors and the end pass at once.
   public final FlowBase delay(final long time, final TimeUnit unit, final TaskScheduler scheduler) {
      final FlowSource source = this;
      return new FlowBase() {
         @Override
         public void subscribe(final FlowObserver observer) {
            source.subscribe(new SubscriberAdapter(observer) {
               @Override
               public void onNext(final Object item) {
                  scheduler.schedule(() -> observer.onNext(item), time, unit);
               }
            });
         }
      };
   }
}
