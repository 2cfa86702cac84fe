/*
 * Formats BLE log lines and writes them under the one tag "BleLog", adding a stack trace when an
 * error is given.
 */
package unnamed;

import android.util.Log;

/**
 * Logging for the BLE parts.
 */
public final class BleLog {
   private BleLog() {
   }

   public static void log(int priority, Throwable error, String format, Object... args) {
      // String.format runs before anything is logged, so a format that does not match args throws
      // here.
      String message = String.format(format, args);
      if (error != null) {
         message += "\n" + Log.getStackTraceString(error);
      }
      Log.println(priority, "BleLog", message);
   }

   public static void logMessage(String message) {
      // Passing the message as an argument to "%s" keeps any percent signs in it from being read
      // as format specifiers.
      log(Log.DEBUG, null, "%s", message);
   }
}
