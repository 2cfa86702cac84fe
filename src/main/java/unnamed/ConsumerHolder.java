package unnamed;

/**
 * Holds the callback that an observer runs on each event before passing it on.
 */
public final class ConsumerHolder {
   public final Object consumer;

   public ConsumerHolder(Object j) {
      this.consumer = j;
   }
}
