/*
 * Static wrappers around android.view.ContentInfo.Builder, so that class is named in one place.
 * Callers must only reach it on platform releases that provide ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Calls on the platform's ContentInfo.Builder.
 */
public final class ContentInfoHelper {
   private ContentInfoHelper() {
   }

   public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
      // clip and source go straight to the platform builder; they are not checked here.
      return new ContentInfo.Builder(clip, source);
   }

   public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }

   public static void setFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }
}
