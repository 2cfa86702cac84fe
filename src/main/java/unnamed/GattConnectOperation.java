/*
 * Bundles the inputs of one BLE connect: the device, the autoConnect flag, a context holder, the
 * callback hub and a state holder.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * What a BLE connect needs: the device, how to connect, and where the outcome goes.
 */
public final class GattConnectOperation {
   public final BluetoothDevice device;
   public final boolean autoConnect;
   public final ContextHolder contextHolder;
   public final GattCallbackHub callbacks;
   public final ConnectionStateHolder stateHolder;
   public final GattHolder gattHolder;

   public GattConnectOperation(BluetoothDevice device, boolean autoConnect, ContextHolder contextHolder, GattCallbackHub callbacks, ConnectionStateHolder stateHolder) {
      this.device = device;
      this.autoConnect = autoConnect;
      this.contextHolder = contextHolder;
      this.callbacks = callbacks;
      this.stateHolder = stateHolder;
      // Taken from the hub rather than passed in, so this operation and the hub's callback share
      // one GattHolder, which the callback fills on STATE_CONNECTED.
      this.gattHolder = callbacks.gattHolder;
   }
}
