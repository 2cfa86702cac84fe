package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The gatt of a connection, once connectGatt or the connection's callback has given it.
 */
public final class GattHolder {
   public final AtomicReference<BluetoothGatt> gattRef = new AtomicReference<>();
}
