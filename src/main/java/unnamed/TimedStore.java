package unnamed;

/**
 * A store whose entries are timed by its clock.
 */
public final class TimedStore {
   public final TimeSources clock;

   public TimedStore(TimeSources clock) {
      this.clock = clock;
   }
}
