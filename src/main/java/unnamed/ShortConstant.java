package unnamed;

/**
 * A constant of type short.
 */
public final class ShortConstant extends ConstantValue {
   public ShortConstant(short value) {
      super(value);
   }
}
