package unnamed;

import android.view.MenuItem;

/**
 * Told by a menu when an item is selected or its mode changes.
 */
public interface MenuCallback {
   boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

   void onMenuModeChange(MenuModel menu);
}
