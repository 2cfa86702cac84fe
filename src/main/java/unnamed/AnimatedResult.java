package unnamed;

/**
 * The result of decoding an animated image.
 */
public final class AnimatedResult {
   public final AnimatedImage image;

   public AnimatedResult(AnimatedImage image) {
      this.image = image;
   }
}
