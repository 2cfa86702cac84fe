package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source of bytes that reads into a SegmentBuffer.
 */
public interface ReadSource extends Closeable {
   @Override
   void close() throws IOException;

   long read(SegmentBuffer sink, long byteCount);

   IoTimeout timeout();
}
