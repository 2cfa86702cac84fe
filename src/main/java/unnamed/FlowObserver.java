package unnamed;

/**
 * Observes a flow of items. onSubscribe comes once for each upstream subscription the flow makes,
 * so the observer can dispose of all of them.
 */
public interface FlowObserver extends CompletionObserver {
   void onNext(Object item);
}
