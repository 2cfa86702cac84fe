package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for sources.
 */
public final class IoUtil {
   public static final byte[] EMPTY_BYTES = new byte[0];

   private IoUtil() {
   }

   // Reads source to its end; false when timeoutMillis run out first.
   public static boolean discard(ReadSource source, int timeoutMillis) throws IOException {
      long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
      SegmentBuffer skipped = new SegmentBuffer();
      while (source.read(skipped, 8192L) != -1L) {
         skipped.size = 0;
         if (System.nanoTime() >= deadline) {
            return false;
         }
      }
      return true;
   }
}
