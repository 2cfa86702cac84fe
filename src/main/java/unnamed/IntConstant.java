package unnamed;

/**
 * A constant of type int.
 */
public final class IntConstant extends ConstantValue {
   public IntConstant(int value) {
      super(value);
   }
}
