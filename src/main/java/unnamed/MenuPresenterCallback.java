package unnamed;

/**
 * Told by a menu presenter when its menu closes or a submenu asks to open.
 */
public interface MenuPresenterCallback {
   void onCloseMenu(MenuModel menu, boolean closeAll);

   boolean onOpenSubMenu(MenuModel menu);
}
