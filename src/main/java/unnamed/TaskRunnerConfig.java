/*
 * Holds, in final fields set once by its constructor, what a task runner needs: owner, name,
 * options and clock match TaskStore's fields, and delegate, scheduler and policy match
 * TaskQueue's.
 */
package unnamed;

/**
 * The parts a TaskRunner is built from.
 */
public final class TaskRunnerConfig {
   public final Object owner;
   public final String name;
   public final Object options;
   public final Object clock;
   public final Object delegate;
   public final Object scheduler;
   public final Object policy;
   public final Object listener;
   public final Object callback;

   /**
    * Each argument is stored as given, with no checks, so nulls are kept.
    */
   public TaskRunnerConfig(Object owner, String name, Object options, Object clock, Object delegate, Object scheduler,
         Object policy, Object listener, Object callback) {
      this.owner = owner;
      this.name = name;
      this.options = options;
      this.clock = clock;
      this.delegate = delegate;
      this.scheduler = scheduler;
      this.policy = policy;
      this.listener = listener;
      this.callback = callback;
   }
}
