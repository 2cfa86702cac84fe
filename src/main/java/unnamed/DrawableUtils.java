package unnamed;

/**
 * Helper for animated drawables, made once per factory.
 */
public final class DrawableUtils {
   public final int kind;

   public DrawableUtils(int kind) {
      this.kind = kind;
   }
}
