package unnamed;

/**
 * A decoded animated image: its frames' durations and how often it loops.
 */
public final class AnimatedImage {
   public final int[] frameDurationsMs;
   public final int loopCount;

   public AnimatedImage(int[] frameDurationsMs, int loopCount) {
      this.frameDurationsMs = frameDurationsMs;
      this.loopCount = loopCount;
   }

   public int getFrameCount() {
      return frameDurationsMs.length;
   }

   public int getLoopCount() {
      return loopCount;
   }
}
