package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * The HTTP client's helpers: its name, quiet closing and header scanning.
 */
public final class Util {
   /** The name the client gives its threads. */
   public static final String OK_HTTP_NAME = "OkHttp";

   private Util() {
   }

   /** Closes closeable, if any, ignoring a failure. */
   public static void closeQuietly(Closeable closeable) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (IOException ignored) {
      }
   }

   /** As delimiterOffset; bit 4 of defaults makes end the string's length. */
   public static int delimiterOffsetWithDefaults(String value, char delimiter, int start, int end, int defaults) {
      return delimiterOffset(value, delimiter, start, (defaults & 4) != 0 ? value.length() : end);
   }

   /** The index of delimiter in [start, end), or end. */
   public static int delimiterOffset(String value, char delimiter, int start, int end) {
      for (int i = start; i < end; i++) {
         if (value.charAt(i) == delimiter) {
            return i;
         }
      }
      return end;
   }

   /** The index of the first character in [start, end) that is not ASCII white space, or end. */
   public static int skipLeadingAsciiWhitespace(int start, int end, String value) {
      for (int i = start; i < end; i++) {
         if (!isWhitespace(value.charAt(i))) {
            return i;
         }
      }
      return end;
   }

   /** The index just past the last character in [start, end) that is not ASCII white space, or start. */
   public static int skipTrailingAsciiWhitespace(int start, int end, String value) {
      for (int i = end - 1; i >= start; i--) {
         if (!isWhitespace(value.charAt(i))) {
            return i + 1;
         }
      }
      return start;
   }

   private static boolean isWhitespace(char c) {
      return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
   }
}
