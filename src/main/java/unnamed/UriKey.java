package unnamed;

import android.net.Uri;

/**
 * The key of an image loaded from a uri.
 */
public final class UriKey extends ImageKey {
   public UriKey(Uri uri) {
      super(uri.toString());
   }
}
