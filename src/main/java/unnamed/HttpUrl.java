package unnamed;

import java.net.URI;

/**
 * A request's URL.
 */
public final class HttpUrl {
   private final URI uri;

   public HttpUrl(String url) {
      this.uri = URI.create(url);
   }

   /** The URL without user, path, query and fragment, safe to show in a name or a log. */
   public String redact() {
      return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()) + "/...";
   }
}
