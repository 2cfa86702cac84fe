package unnamed;

/**
 * Told of a shared value that was dropped without being closed.
 */
public interface LeakListener {
   void reportLeak(SharedValue shared, Throwable t);

   void checkReporter();
}
