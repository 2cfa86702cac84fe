package unnamed;

/**
 * A compile-time constant and its value.
 */
public abstract class ConstantValue {
   public final Object value;

   protected ConstantValue(Object value) {
      this.value = value;
   }
}
