package unnamed;

import java.util.concurrent.Executors;

/**
 * The shared schedulers.
 */
public final class SchedulerPool {
   // One daemon thread for work kept off the caller's thread.
   public static final TaskScheduler background = new TaskScheduler(Executors.newSingleThreadScheduledExecutor(task -> {
      Thread thread = new Thread(task, "background");
      thread.setDaemon(true);
      return thread;
   }));

   private SchedulerPool() {
   }
}
