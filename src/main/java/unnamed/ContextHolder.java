package unnamed;

import android.content.Context;

/**
 * The context a connection is made with.
 */
public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
