package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

/**
 * The GATT callback handed to connectGatt; it reports to its hub.
 */
public final class GattCallbackImpl extends BluetoothGattCallback {
   public final GattCallbackHub hub;

   public GattCallbackImpl(GattCallbackHub hub) {
      this.hub = hub;
   }

   @Override
   public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      if (newState == BluetoothProfile.STATE_DISCONNECTED) {
         hub.disconnection.errors.fail(new IllegalStateException("Disconnected with status " + status));
      }
      if (newState == BluetoothProfile.STATE_CONNECTED) {
         // The callback may come before connectGatt has returned the gatt.
         hub.gattHolder.gattRef.compareAndSet(null, gatt);
      }
      if (newState >= 0 && newState < ConnectionState.values().length) {
         hub.delaySource.accept(ConnectionState.values()[newState]);
      }
   }
}
