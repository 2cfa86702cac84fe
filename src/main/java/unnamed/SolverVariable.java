package unnamed;

/**
 * A variable with its strengths, one per level.
 */
public class SolverVariable {
   public final float[] goalStrengthVector = new float[9];
}
