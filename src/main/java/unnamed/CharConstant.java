package unnamed;

/**
 * A constant of type char.
 */
public final class CharConstant extends ConstantValue {
   public CharConstant(char value) {
      super(value);
   }
}
