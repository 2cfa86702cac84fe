package unnamed;

import java.io.Closeable;

/**
 * An HTTP response: its status, headers (n) and the exchange (u) it came over.
 */
public final class ip2 implements Closeable {
   public final int code;
   public final String message;
   public final nx0 n;
   public final l u;

   public ip2(int code, String message, nx0 headers, l exchange) {
      this.code = code;
      this.message = message;
      this.n = headers;
      this.u = exchange;
   }

   /** A response has no body here, so closing it ends its exchange. */
   @Override
   public void close() {
      if (u != null) {
         u.c(true, true, null);
      }
   }
}
