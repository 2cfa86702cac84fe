package unnamed;

import android.graphics.Rect;

/**
 * Draws the frames of an animated image into the given bounds.
 */
public final class AnimatedBackend {
   public final DrawableUtils utils;
   public final AnimatedImage image;
   public final Rect bounds;
   public final boolean downscaleFrames;

   public AnimatedBackend(DrawableUtils utils, AnimatedResult result, Rect bounds, boolean downscaleFrames) {
      this.utils = utils;
      this.image = result.image;
      this.bounds = bounds;
      this.downscaleFrames = downscaleFrames;
   }
}
