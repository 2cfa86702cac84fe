package androidx.appcompat.widget;

import unnamed.ItemClickListener;
import unnamed.ToolbarMenuCallback;

/**
 * Stand-in for AndroidX AppCompat's ActionMenuView (outside code): just the two listener fields
 * that the menu callbacks read, under the short names G (item clicks) and B (menu callback).
 */
public class ActionMenuView {
   public ItemClickListener G;
   public ToolbarMenuCallback B;
}
