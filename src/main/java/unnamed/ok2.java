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
 * A client web socket over one upgraded connection. Closes wait in j until the writer exists;
 * the reader loop runs on the caller's thread until the peer closes.
 */
public class ok2 implements WebSocketReader.FrameCallback {
   private static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

   public final ArrayDeque j = new ArrayDeque();
   public final WebSocketListener r;
   /** The Sec-WebSocket-Key that the upgrade request sends. */
   public final String key;
   public WebSocketExtensions u;
   private final Random random;
   private String name;
   private gk2 streams;
   private WebSocketReader reader;
   private WebSocketWriter writer;
   private boolean enqueuedClose;
   private boolean failed;
   private int receivedCloseCode = -1;

   public ok2(WebSocketListener listener, Random random) {
      this.r = listener;
      this.random = random;
      byte[] nonce = new byte[16];
      random.nextBytes(nonce);
      this.key = ByteString.of(nonce).base64();
   }

   /** Checks that the response upgraded the connection to this socket. */
   public void a(ip2 response, l exchange) throws IOException {
      if (response.code != 101) {
         throw new ProtocolException("Expected HTTP 101 response but was '" + response.code + " " + response.message + "'");
      }
      String connection = response.n.get("Connection");
      if (!"Upgrade".equalsIgnoreCase(connection)) {
         throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
      }
      String upgrade = response.n.get("Upgrade");
      if (!"websocket".equalsIgnoreCase(upgrade)) {
         throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
      }
      String accept = response.n.get("Sec-WebSocket-Accept");
      String expected = ByteString.encodeUtf8(key + ACCEPT_MAGIC).sha1().base64();
      if (!expected.equals(accept)) {
         throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + accept + "'");
      }
      if (exchange == null) {
         throw new ProtocolException("Web Socket exchange missing");
      }
   }

   /** Queues a close with code and reason, sent once the writer exists. False if one was queued. */
   public synchronized boolean b(int code, String reason) {
      if (failed || enqueuedClose) {
         return false;
      }
      enqueuedClose = true;
      j.add(new Object[] {code, reason});
      writeQueued();
      return true;
   }

   /** Fails the socket: closes its streams and tells the listener. */
   public void c(Exception e, ip2 response) {
      synchronized (this) {
         if (failed) {
            return;
         }
         failed = true;
      }
      closeStreams();
      r.onFailure(this, e, response);
   }

   /** Makes the reader and writer over streams, then sends what waits in j. */
   public synchronized void d(String name, gk2 streams) {
      this.name = name;
      this.streams = streams;
      writer = new WebSocketWriter(streams.client, streams.sink, random, u.perMessageDeflate, u.noContextTakeover(streams.client), 1024);
      reader = new WebSocketReader(streams.client, streams.source, this, u.perMessageDeflate, u.noContextTakeover(!streams.client));
      writeQueued();
   }

   /** Reads frames on this thread, named for the socket, until the peer closes. */
   public void e() throws IOException {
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
         while (!j.isEmpty()) {
            Object[] close = (Object[]) j.poll();
            String reason = (String) close[1];
            writer.writeClose((Integer) close[0], reason == null ? null : ByteString.encodeUtf8(reason));
         }
      } catch (IOException e) {
         c(e, null);
      }
   }

   private void closeStreams() {
      te3.d(streams);
      te3.d(reader);
      te3.d(writer);
   }

   @Override
   public void onReadMessage(String text) {
      r.onMessage(this, text);
   }

   @Override
   public void onReadMessage(ByteString bytes) {
      r.onMessage(this, bytes.toByteArray());
   }

   @Override
   public synchronized void onReadPing(ByteString payload) {
      if (failed || enqueuedClose) {
         return;
      }
      try {
         writer.writePong(payload);
      } catch (IOException e) {
         c(e, null);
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
         b(code == 1005 ? 1000 : code, null);
         if (failed) {
            return;
         }
      }
      closeStreams();
      r.onClosed(this, code, reason);
   }
}
