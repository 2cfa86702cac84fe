package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A task runner's parts and the executor its tasks are to run on.
 */
public final class TaskRunner {
   public final TaskStore store;
   public final Object listener;
   public final TaskQueue queue;
   public final Object callback;
   public final Object clock;
   public final ExecutorService executor;

   public TaskRunner(TaskStore store, Object listener, TaskQueue queue, Object callback, Object clock, ExecutorService executor) {
      this.store = store;
      this.listener = listener;
      this.queue = queue;
      this.callback = callback;
      this.clock = clock;
      this.executor = executor;
   }
}
