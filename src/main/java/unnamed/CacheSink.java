package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bytes gathered in contents to the cache's stream, a whole segment at a time, and
 * the rest when it closes.
 */
public final class CacheSink {
   static final int SEGMENT_SIZE = 8192;
   public final SegmentBuffer contents = new SegmentBuffer();
   private final OutputStream out;

   public CacheSink(OutputStream out) {
      this.out = out;
   }

   public final void emitCompleteSegments() throws IOException {
      int complete = (int) (this.contents.size / SEGMENT_SIZE * SEGMENT_SIZE);
      if (complete > 0) {
         byte[] bytes = this.contents.readByteArray();
         this.out.write(bytes, 0, complete);
         this.contents.write(bytes, complete, bytes.length - complete);
      }
   }

   public final void close() throws IOException {
      this.out.write(this.contents.readByteArray());
      this.out.close();
   }
}
