/*
 * Wraps an upstream source so that each chunk read from it is also copied into a cache sink. The
 * cache sink is closed when the upstream reports end of data. The cache write is aborted on a read
 * IOException or when the source is closed before it is drained. The closed flag makes that
 * close-or-abort step happen at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class AutoCloseSource implements ReadSource {
   public boolean closed;
   public final UpstreamSource source;
   public final CacheWrite onClosed;
   public final CacheSink buffer;

   public AutoCloseSource(UpstreamSource source, CacheWrite onClosed, CacheSink buffer) {
      this.source = source;
      this.onClosed = onClosed;
      this.buffer = buffer;
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         byte[] unusedBytes = IoUtil.EMPTY_BYTES;
         TimeUnit.MILLISECONDS.getClass();

         boolean discarded = false;
         try {
            // Whatever discard reads from this object goes through read below and so into the
            // cache. An IOException or a false result leads to the abort.
            discarded = IoUtil.discard(this, 100);
         } catch (Exception e) {
            if (!(e instanceof IOException)) {
               throw sneakyThrow(e);
            }
         }

         if (!discarded) {
            this.closed = true;
            this.onClosed.abort();
         }
      }

      // The upstream is closed on every call, even when this source was already marked closed.
      this.source.close();
   }

   @Override
   public final long read(SegmentBuffer sink, long byteCount) {
      try {
         sink.getClass();

         long read;
         try {
            read = this.source.read(sink, byteCount);
         } catch (Exception e) {
            if (e instanceof IOException && !this.closed) {
               this.closed = true;
               this.onClosed.abort();
            }

            throw e;
         }

         CacheSink cacheBody = this.buffer;
         if (read == -1L) {
            if (!this.closed) {
               this.closed = true;
               cacheBody.close();
            }

            return -1L;
         }

         // New bytes sit at the end of sink: after reading 4 bytes into a 10-byte buffer, size is
         // 14, so bytes 10 to 13 are copied.
         sink.copyTo(cacheBody.contents, sink.size - read, read);
         cacheBody.emitCompleteSegments();
         return read;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final IoTimeout timeout() {
      return this.source.timeout();
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
