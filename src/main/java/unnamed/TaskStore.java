package unnamed;

/**
 * Where a task runner's tasks are kept: their owner, name, options and clock.
 */
public final class TaskStore {
   public final Object owner;
   public final String name;
   public final Object options;
   public final Object clock;

   public TaskStore(Object owner, String name, Object options, Object clock) {
      this.owner = owner;
      this.name = name;
      this.options = options;
      this.clock = clock;
   }
}
