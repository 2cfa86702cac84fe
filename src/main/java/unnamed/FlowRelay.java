package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A flow that hands each accepted item to its current observers; it keeps the latest item.
 */
public final class FlowRelay extends FlowBase implements Consumer<Object> {
   private final CopyOnWriteArrayList<FlowObserver> observers = new CopyOnWriteArrayList<>();
   public volatile Object value;

   @Override
   public void subscribe(final FlowObserver observer) {
      observers.add(observer);
      observer.onSubscribe(() -> observers.remove(observer));
   }

   @Override
   public void accept(Object item) {
      value = item;
      for (FlowObserver observer : observers) {
         observer.onNext(item);
      }
   }
}
