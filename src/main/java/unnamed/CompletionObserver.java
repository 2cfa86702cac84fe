package unnamed;

/**
 * Observes a piece of work that ends without a value: it is told how to dispose of the work, then
 * how the work ended.
 */
public interface CompletionObserver {
   void onSubscribe(DisposableRef d);

   void onComplete();

   void onError(Throwable t);
}
