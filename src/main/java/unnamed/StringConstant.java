package unnamed;

/**
 * A constant of type String.
 */
public final class StringConstant extends ConstantValue {
   public StringConstant(String value) {
      super(value);
   }
}
