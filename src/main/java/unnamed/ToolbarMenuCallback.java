package unnamed;

/**
 * A toolbar's listener on its action menu view: item clicks go to the toolbar's menu providers, and
 * mode changes to the outer callback.
 */
public final class ToolbarMenuCallback implements ItemClickListener {
   public final ToolbarModel toolbar;
   public final MenuCallback outer;

   public ToolbarMenuCallback(ToolbarModel toolbar, MenuCallback outer) {
      this.toolbar = toolbar;
      this.outer = outer;
   }

   public void onMenuModeChange(MenuModel menu) {
      if (outer != null) {
         outer.onMenuModeChange(menu);
      }
   }
}
