/*
 * Wraps a source so each item reaches the observer only after the mapping function; the other
 * signals are left to SubscriberAdapter.
 */
package unnamed;

/**
 * Hands on each item of the source as the function maps it.
 */
public final class MappedFlow extends FlowBase {
   public final FlowSource source;
   public final MappingFunction function;
   public final int kind;

   public MappedFlow(FlowSource source, MappingFunction function, int kind) {
      this.source = source;
      this.function = function;
      this.kind = kind;
   }

   @Override
   public void subscribe(FlowObserver observer) {
      source.subscribe(new SubscriberAdapter(observer) {
         @Override
         public void onNext(Object item) {
            // With MappingFunction, a CONNECTED state becomes true and any other item becomes
            // false.
            downstream.onNext(function.apply(item));
         }
      });
   }
}
