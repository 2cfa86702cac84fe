package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup that shows submenus beside their parents, in the order they opened.
 */
public final class CascadingPopup {
   public final Handler hoverHandler = new Handler(Looper.getMainLooper());
   public final ArrayList<CascadingMenuEntry> showingMenus = new ArrayList<>();
}
