package unnamed;

/**
 * A variable with its strengths o, one per level.
 */
public class e03 {
   public final float[] o = new float[9];
}
