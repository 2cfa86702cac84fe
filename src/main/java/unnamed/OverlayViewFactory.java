package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * Makes a holder's view on first use; kind 18 makes the overlay of the activity in the holder's
 * primary: one plain view that fills the window.
 */
public final class OverlayViewFactory implements Function0 {
   public final int kind;
   public final ReactHolder holder;

   public OverlayViewFactory(int kind, ReactHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      FrameLayout overlay = new FrameLayout((Activity) holder.primary);
      overlay.setBackgroundColor(Color.DKGRAY);
      overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return overlay;
   }
}
