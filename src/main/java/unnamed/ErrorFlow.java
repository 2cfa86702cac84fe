package unnamed;

/**
 * Hands on only the error of the single flow; its value is dropped.
 */
public final class ErrorFlow extends FlowBase {
   public final SingleFlow errors;

   public ErrorFlow(SingleFlow errors) {
      this.errors = errors;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      errors.subscribe(new SubscriberAdapter(observer) {
         @Override
         public void onNext(Object item) {
         }

         @Override
         public void onComplete() {
         }
      });
   }
}
