package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The source that a cache-writing source reads from: the bytes of an InputStream.
 */
public final class UpstreamSource {
   private final InputStream in;
   private final IoTimeout timeout = new IoTimeout();

   public UpstreamSource(InputStream in) {
      this.in = in;
   }

   // Appends up to byteCount bytes to sink; -1 at the end of the stream.
   public final long read(SegmentBuffer sink, long byteCount) throws IOException {
      byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
      int read = this.in.read(bytes);
      if (read == -1) {
         return -1L;
      }
      sink.write(bytes, 0, read);
      return read;
   }

   public final IoTimeout timeout() {
      return this.timeout;
   }

   public final void close() throws IOException {
      this.in.close();
   }
}
