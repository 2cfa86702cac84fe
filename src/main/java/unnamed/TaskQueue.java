package unnamed;

/**
 * How a task runner's tasks are queued: the delegate, scheduler and policy.
 */
public final class TaskQueue {
   public final Object delegate;
   public final Object scheduler;
   public final Object policy;

   public TaskQueue(Object delegate, Object scheduler, Object policy) {
      this.delegate = delegate;
      this.scheduler = scheduler;
      this.policy = policy;
   }
}
