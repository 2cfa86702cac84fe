package unnamed;

/**
 * A menu shown by a cascading popup.
 */
public final class CascadingMenuEntry {
   public final MenuModel menu;

   public CascadingMenuEntry(MenuModel menu) {
      this.menu = menu;
   }
}
