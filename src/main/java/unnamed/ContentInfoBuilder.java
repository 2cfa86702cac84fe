package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the description of content handed to a view.
 */
public interface ContentInfoBuilder {
   void setLinkUri(Uri uri);

   void setFlags(int flags);

   void setExtras(Bundle bundle);

   ContentInfoWrapper build();
}
