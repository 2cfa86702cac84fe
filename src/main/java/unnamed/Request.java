package unnamed;

/**
 * A web socket's request, holding its URL.
 */
public final class Request {
   public final Object url;

   public Request(Object j) {
      this.url = j;
   }
}
