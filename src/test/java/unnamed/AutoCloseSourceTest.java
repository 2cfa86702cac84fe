/*
 * Exercises AutoCloseSource, which reads an upstream stream into the caller's buffer, copies each
 * chunk into a cache entry and closes that entry exactly once. Each test builds sources over a
 * counting cache stream and a CacheWrite whose abort count is checked. The tests cover a full
 * read, an early close with a fast or a slow upstream, and a failing read. The upstream helper
 * limits reads to three bytes and can delay every read after the first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class AutoCloseSourceTest {
   /**
    * JUnit makes a new test instance per method, so these counts start at zero in every test.
    */
   private final CountingStream cached = new CountingStream();
   private final CacheWrite write = new CacheWrite(cached);

   static final class CountingStream extends ByteArrayOutputStream {
      int closes;

      @Override
      public void close() {
         closes++;
      }
   }

   // Hands out its bytes three at a time, then waits delayMillis before each further read.
   static InputStream upstream(byte[] bytes, long delayMillis) {
      return new ByteArrayInputStream(bytes) {
         @Override
         public synchronized int read(byte[] b, int off, int len) {
            // pos is still zero before anything has been read, so only reads after the first chunk
            // sleep.
            if (pos > 0 && delayMillis > 0) {
               try {
                  Thread.sleep(delayMillis);
               } catch (InterruptedException e) {
                  throw new AssertionError(e);
               }
            }
            return super.read(b, off, Math.min(len, 3));
         }
      };
   }

   private AutoCloseSource source(InputStream in) {
      return new AutoCloseSource(new UpstreamSource(in), write, new CacheSink(cached));
   }

   @Test
   public void readsCopyEachChunkIntoTheCacheAndCloseItOnceAtTheEnd() throws IOException {
      byte[] bytes = "hello, cache".getBytes();
      AutoCloseSource source = source(upstream(bytes, 0));
      SegmentBuffer sink = new SegmentBuffer();
      // Asking for 2 bytes, fewer than a 3-byte chunk, must return exactly 2.
      assertEquals(2L, source.read(sink, 2L));
      while (source.read(sink, 8192L) != -1L) {
      }
      assertEquals(-1L, source.read(sink, 8192L));
      source.close();
      assertArrayEquals(bytes, sink.readByteArray());
      assertArrayEquals(bytes, cached.toByteArray());
      assertEquals(1, cached.closes);
      assertEquals(0, write.aborts);
   }

   @Test
   public void closingBeforeTheEndDrainsOrAbortsOnce() throws IOException {
      AutoCloseSource quick = source(upstream(new byte[10], 0));
      quick.read(new SegmentBuffer(), 8192L);
      quick.close();
      assertEquals(1, cached.closes);
      assertEquals(10, cached.size());

      CountingStream slowEntry = new CountingStream();
      CacheWrite slowWrite = new CacheWrite(slowEntry);
      // Reads 150 ms apart make close abort instead of draining; the second close must not abort
      // or close again.
      AutoCloseSource slow = new AutoCloseSource(new UpstreamSource(upstream(new byte[12], 150)), slowWrite,
            new CacheSink(slowEntry));
      slow.read(new SegmentBuffer(), 8192L);
      slow.close();
      slow.close();
      assertEquals(1, slowWrite.aborts);
      assertEquals(1, slowEntry.closes);
   }

   @Test
   public void aFailingReadAbortsOnceAndRethrows() {
      IOException failure = new IOException("broken");
      AutoCloseSource source = source(new InputStream() {
         @Override
         public int read() throws IOException {
            throw failure;
         }
      });
      // Both attempts must rethrow the same exception, with the abort and the close each counted
      // once.
      for (int i = 0; i < 2; i++) {
         try {
            source.read(new SegmentBuffer(), 8192L);
            fail();
         } catch (Exception e) {
            assertSame(failure, e);
         }
      }
      assertEquals(1, write.aborts);
      assertEquals(1, cached.closes);
   }
}
