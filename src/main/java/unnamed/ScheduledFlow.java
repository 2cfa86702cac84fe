package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Subscribes to the source on the scheduler, so the source's work runs there.
 */
public final class ScheduledFlow extends SingleFlow {
   public final FlowSource source;
   public final TaskScheduler scheduler;
   public final int kind;

   public ScheduledFlow(FlowSource source, TaskScheduler scheduler, int kind) {
      this.source = source;
      this.scheduler = scheduler;
      this.kind = kind;
   }

   @Override
   public void subscribe(final FlowObserver observer) {
      scheduler.schedule(() -> source.subscribe(observer), 0L, TimeUnit.MILLISECONDS);
   }
}
