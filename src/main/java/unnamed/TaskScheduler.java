/*
 * Hands tasks to a ScheduledExecutorService, which runs them once after the given delay.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on an executor, after a delay.
 */
public final class TaskScheduler {
   public final ScheduledExecutorService executor;

   public TaskScheduler(ScheduledExecutorService executor) {
      this.executor = executor;
   }

   /**
    * The future the executor returns is not kept, so cancelling or checking the task needs the
    * executor.
    */
   public void schedule(Runnable task, long delay, TimeUnit unit) {
      executor.schedule(task, delay, unit);
   }
}
