package unnamed;

/**
 * Runs when the pointer has rested on an item: the menu shown after the item's menu closes, so the
 * hovered menu is the last one open.
 */
public final class HoverEnterTask implements Runnable {
   public final TypedWrapper listener;
   public final CascadingMenuEntry next;
   public final MenuEntry item;
   public final MenuModel menu;

   public HoverEnterTask(TypedWrapper listener, CascadingMenuEntry next, MenuEntry item, MenuModel menu) {
      this.listener = listener;
      this.next = next;
      this.item = item;
      this.menu = menu;
   }

   @Override
   public void run() {
      if (next != null) {
         next.menu.close(false);
      }
   }
}
