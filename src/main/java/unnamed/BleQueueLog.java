/*
 * Writes warnings, with an optional error, under the tag "BleQueue".
 */
package unnamed;

import android.util.Log;

/**
 * The Bluetooth queue's log.
 */
public final class BleQueueLog {
   private BleQueueLog() {
   }

   public static void warn(Throwable error, String message) {
      Log.w("BleQueue", message, error);
   }
}
