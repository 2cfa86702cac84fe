package unnamed;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * A web socket's two streams, read from and written to by the client or the server side.
 */
public class WebSocketStreams implements Closeable {
   public final boolean client;
   public final BufferedSource source;
   public final BufferedSink sink;

   public WebSocketStreams(boolean client, BufferedSource source, BufferedSink sink) {
      this.client = client;
      this.source = source;
      this.sink = sink;
   }

   @Override
   public void close() {
      Util.closeQuietly(source);
      Util.closeQuietly(sink);
   }
}
