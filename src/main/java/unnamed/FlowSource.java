package unnamed;

/**
 * Something an observer can subscribe to for items.
 */
public interface FlowSource {
   void subscribe(FlowObserver observer);
}
