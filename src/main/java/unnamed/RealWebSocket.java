package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.Random;

import okhttp3.internal.ws.WebSocketExtensions;
import okhttp3.internal.ws.WebSocketReader;
import okhttp3.internal.ws.WebSocketWriter;
import okio.ByteString;

/**
 * A client web socket over one upgraded connection. Closes wait in closeQueue until the writer exists;
 * the reader loop runs on the caller's thread until the peer closes.
 */
public class RealWebSocket implements WebSocketReader.FrameCallback {
   private static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

   public final ArrayDeque closeQueue = new ArrayDeque();
   public final WebSocketListener listener;
   /** The Sec-WebSocket-Key that the upgrade request sends. */
   public final String key;
   public WebSocketExtensions extensions;
   private final Random random;
   private String name;
   private WebSocketStreams streams;
   private WebSocketReader reader;
   private WebSocketWriter writer;
   private boolean enqueuedClose;
   private boolean failed;
   private int receivedCloseCode = -1;

   public RealWebSocket(WebSocketListener listener, Random random) {
      this.listener = listener;
      this.random = random;
      byte[] nonce = new byte[16];
      random.nextBytes(nonce);
      this.key = ByteString.of(nonce).base64();
   }

   /** Checks that the response upgraded the connection to this socket. */
   public void checkUpgradeSuccess(Response response, Exchange exchange) throws IOException {
      if (response.code != 101) {
         throw new ProtocolException("Expected HTTP 101 response but was '" + response.code + " " + response.message + "'");
      }
      String connection = response.headers.get("Connection");
      if (!"Upgrade".equalsIgnoreCase(connection)) {
         throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
      }
      String upgrade = response.headers.get("Upgrade");
      if (!"websocket".equalsIgnoreCase(upgrade)) {
         throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
      }
      String accept = response.headers.get("Sec-WebSocket-Accept");
      String expected = ByteString.encodeUtf8(key + ACCEPT_MAGIC).sha1().base64();
      if (!expected.equals(accept)) {
         throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + accept + "'");
      }
      if (exchange == null) {
         throw new ProtocolException("Web Socket exchange missing");
      }
   }

   /** Queues a close with code and reason, sent once the writer exists. False if one was queued. */
   public synchronized boolean close(int code, String reason) {
      if (failed || enqueuedClose) {
         return false;
      }
      enqueuedClose = true;
      closeQueue.add(new Object[] {code, reason});
      writeQueued();
      return true;
   }

   /** Fails the socket: closes its streams and tells the listener. */
   public void failWebSocket(Exception e, Response response) {
      synchronized (this) {
         if (failed) {
            return;
         }
         failed = true;
      }
      closeStreams();
      listener.onFailure(this, e, response);
   }

   /** Makes the reader and writer over streams, then sends what waits in closeQueue. */
   public synchronized void initReaderAndWriter(String name, WebSocketStreams streams) {
      this.name = name;
      this.streams = streams;
      writer = new WebSocketWriter(streams.client, streams.sink, random, extensions.perMessageDeflate, extensions.noContextTakeover(streams.client), 1024);
      reader = new WebSocketReader(streams.client, streams.source, this, extensions.perMessageDeflate, extensions.noContextTakeover(!streams.client));
      writeQueued();
   }

   /** Reads frames on this thread, named for the socket, until the peer closes. */
   public void loopReader() throws IOException {
      Thread thread = Thread.currentThread();
      String threadName = thread.getName();
      thread.setName(name);
      try {
         while (receivedCloseCode == -1) {
            reader.processNextFrame();
         }
      } finally {
         thread.setName(threadName);
      }
   }

   private synchronized void writeQueued() {
      if (writer == null || failed) {
         return;
      }
      try {
         while (!closeQueue.isEmpty()) {
            Object[] close = (Object[]) closeQueue.poll();
            String reason = (String) close[1];
            writer.writeClose((Integer) close[0], reason == null ? null : ByteString.encodeUtf8(reason));
         }
      } catch (IOException e) {
         failWebSocket(e, null);
      }
   }

   private void closeStreams() {
      Util.closeQuietly(streams);
      Util.closeQuietly(reader);
      Util.closeQuietly(writer);
   }

   @Override
   public void onReadMessage(String text) {
      listener.onMessage(this, text);
   }

   @Override
   public void onReadMessage(ByteString bytes) {
      listener.onMessage(this, bytes.toByteArray());
   }

   @Override
   public synchronized void onReadPing(ByteString payload) {
      if (failed || enqueuedClose) {
         return;
      }
      try {
         writer.writePong(payload);
      } catch (IOException e) {
         failWebSocket(e, null);
      }
   }

   @Override
   public void onReadPong(ByteString payload) {
   }

   /** Answers the peer's close with the same code (1000 for none) unless this side closed first. */
   @Override
   public void onReadClose(int code, String reason) {
      synchronized (this) {
         receivedCloseCode = code;
         close(code == 1005 ? 1000 : code, null);
         if (failed) {
            return;
         }
      }
      closeStreams();
      listener.onClosed(this, code, reason);
   }
}
