package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okio.Okio;

/**
 * One HTTP exchange over a connection's streams; after an upgrade it hands those streams on.
 */
public final class Exchange {
   private final InputStream in;
   private final OutputStream out;

   public Exchange(InputStream in, OutputStream out) {
      this.in = in;
      this.out = out;
   }

   /** The connection's streams for a client web socket. */
   public WebSocketStreams newWebSocketStreams() {
      return new WebSocketStreams(true, Okio.buffer(Okio.source(in)), Okio.buffer(Okio.sink(out)));
   }

   /** Ends the exchange; once both sides are done the connection is given up and closed. */
   public void messageDone(boolean requestDone, boolean responseDone, IOException e) {
      if (requestDone && responseDone) {
         Util.closeQuietly(in);
         Util.closeQuietly(out);
      }
   }
}
