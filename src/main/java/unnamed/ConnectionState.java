package unnamed;

/**
 * The states of a BLE connection, in the order of BluetoothProfile's STATE_* values.
 */
public enum ConnectionState {
   DISCONNECTED,
   CONNECTING,
   CONNECTED,
   DISCONNECTING
}
