/*
 * Writes log lines through android.util.Log, formatting with String.format and tagging either by a
 * given tag or by the simple name of a source class.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging for the app's parts, through android.util.Log.
 */
public final class DebugLog {
   private DebugLog() {
   }

   public static void logTagged(String tag, String format, Object... args) {
      // Despite the generic name, this logs at warning level.
      Log.w(tag, String.format(format, args));
   }

   public static void verbose(Class<?> source, String format, Object... args) {
      Log.v(source.getSimpleName(), String.format(format, args));
   }

   public static void verboseValue(String format, Object value, Class<?> source) {
      // Only one value is formatted, so the format should hold a single specifier.
      Log.v(source.getSimpleName(), String.format(format, value));
   }

   public static void warn(String tag, String message) {
      Log.w(tag, message);
   }

   public static void e(Class<?> source, String message, Throwable error) {
      Log.e(source.getSimpleName(), message, error);
   }
}
