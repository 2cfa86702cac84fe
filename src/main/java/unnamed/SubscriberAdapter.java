package unnamed;

/**
 * Passes every signal on to the observer; the flows override what they change.
 */
public class SubscriberAdapter implements FlowObserver {
   public final FlowObserver downstream;

   public SubscriberAdapter(FlowObserver downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onSubscribe(DisposableRef d) {
      downstream.onSubscribe(d);
   }

   @Override
   public void onNext(Object item) {
      downstream.onNext(item);
   }

   @Override
   public void onComplete() {
      downstream.onComplete();
   }

   @Override
   public void onError(Throwable t) {
      downstream.onError(t);
   }
}
