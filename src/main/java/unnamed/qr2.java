package unnamed;

import android.util.Log;

/**
 * The Bluetooth queue's log.
 */
public final class qr2 {
   private qr2() {
   }

   public static void b(Throwable error, String message) {
      Log.w("BleQueue", message, error);
   }
}
