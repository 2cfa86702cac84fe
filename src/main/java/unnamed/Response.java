package unnamed;

import java.io.Closeable;

/**
 * An HTTP response: its status, headers and the exchange it came over.
 */
public final class Response implements Closeable {
   public final int code;
   public final String message;
   public final Headers headers;
   public final Exchange exchange;

   public Response(int code, String message, Headers headers, Exchange exchange) {
      this.code = code;
      this.message = message;
      this.headers = headers;
      this.exchange = exchange;
   }

   /** A response has no body here, so closing it ends its exchange. */
   @Override
   public void close() {
      if (exchange != null) {
         exchange.messageDone(true, true, null);
      }
   }
}
