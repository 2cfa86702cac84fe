/*
 * A null constant; the constructor passes whatever value it gets unchanged to ConstantValue.
 */
package unnamed;

/**
 * The null constant.
 */
public final class NullConstant extends ConstantValue {
   public NullConstant(Object value) {
      super(value);
   }
}
