package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reads a parent's inner edges and its children's edges along one axis: axis 0 horizontal, 1
 * vertical. b gives the children by index.
 */
public final class bl2 {
   public final int axis;
   public final Children b;

   public bl2(int axis, ViewGroup parent) {
      this.axis = axis;
      this.b = new Children(parent);
   }

   /** The parent's start, inside its padding. */
   public int d() {
      ViewGroup parent = b.parent;
      return axis == 0 ? parent.getPaddingLeft() : parent.getPaddingTop();
   }

   /** The parent's end, inside its padding. */
   public int c() {
      ViewGroup parent = b.parent;
      return axis == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
   }

   /** The child's start. */
   public int b(View child) {
      return axis == 0 ? child.getLeft() : child.getTop();
   }

   /** The child's end. */
   public int a(View child) {
      return axis == 0 ? child.getRight() : child.getBottom();
   }

   /** A parent's children by index. */
   public static final class Children {
      public final ViewGroup parent;

      public Children(ViewGroup parent) {
         this.parent = parent;
      }

      public View u(int index) {
         return parent.getChildAt(index);
      }
   }
}
