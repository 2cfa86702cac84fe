package unnamed;

/**
 * Socket adapter for the TLS sockets of one class and its subclasses.
 */
public final class ClassBasedSocketAdapter implements SslSocketAdapter {
   public final Class<?> socketClass;

   public ClassBasedSocketAdapter(Class<?> socketClass) {
      this.socketClass = socketClass;
   }
}
