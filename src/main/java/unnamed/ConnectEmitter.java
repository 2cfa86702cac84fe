package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Hands the outcome of a connect to its observer: the connected gatt, or the error that ended it.
 */
public final class ConnectEmitter {
   public final FlowObserver observer;

   public ConnectEmitter(FlowObserver observer) {
      this.observer = observer;
   }

   public void onSuccess(BluetoothGatt gatt) {
      observer.onNext(gatt);
      observer.onComplete();
   }

   public void onError(Throwable t) {
      observer.onError(t);
   }
}
