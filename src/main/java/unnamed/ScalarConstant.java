package unnamed;

/**
 * A float, double or boolean constant.
 */
public final class ScalarConstant extends ConstantValue {
   public ScalarConstant(float value) {
      super(value);
   }

   public ScalarConstant(double value) {
      super(value);
   }

   public ScalarConstant(boolean value) {
      super(value);
   }
}
