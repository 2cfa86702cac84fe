package unnamed;

import android.view.ContentInfo;

/**
 * Content info held as the platform's ContentInfo.
 */
public final class PlatformContentInfo {
   public final ContentInfo info;

   public PlatformContentInfo(ContentInfo info) {
      this.info = info;
   }
}
