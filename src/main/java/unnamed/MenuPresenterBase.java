package unnamed;

/**
 * Shows a menu and tells its callback what happens to it.
 */
public class MenuPresenterBase {
   public final MenuModel menu;
   public final MenuPresenterCallback callback;

   public MenuPresenterBase(MenuModel menu, MenuPresenterCallback callback) {
      this.menu = menu;
      this.callback = callback;
   }
}
