package unnamed;

/**
 * A menu as presenters and popups see it.
 */
public class MenuModel {
   public boolean closed;

   public MenuModel getRootMenu() {
      return this;
   }

   public void close(boolean allMenus) {
      closed = true;
   }
}
