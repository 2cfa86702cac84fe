package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Recognises TLS sockets and gives the adapter that handles them.
 */
public interface SocketAdapterFactory {
   boolean isConscryptSocket(SSLSocket socket);

   SslSocketAdapter createOpenSslSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
