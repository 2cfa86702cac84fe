package unnamed;

/**
 * Provides menu items, and says whether it handles their selection.
 */
public final class MenuItemProvider {
   public final boolean handles;

   public MenuItemProvider(boolean handles) {
      this.handles = handles;
   }

   public boolean handlesItem() {
      return handles;
   }
}
