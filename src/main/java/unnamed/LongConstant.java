package unnamed;

/**
 * A constant of type long.
 */
public final class LongConstant extends ConstantValue {
   public LongConstant(long value) {
      super(value);
   }
}
