package unnamed;

/**
 * A constant of type byte.
 */
public final class ByteConstant extends ConstantValue {
   public ByteConstant(byte value) {
      super(value);
   }
}
