package unnamed;

import android.view.MenuItem;

/**
 * A menu opened from an item of its parent menu.
 */
public class SubMenuModel extends MenuModel {
   public final MenuModel parentMenu;
   public final MenuItem menuItem;

   public SubMenuModel(MenuModel parentMenu, MenuItem menuItem) {
      this.parentMenu = parentMenu;
      this.menuItem = menuItem;
   }

   @Override
   public MenuModel getRootMenu() {
      return parentMenu.getRootMenu();
   }
}
