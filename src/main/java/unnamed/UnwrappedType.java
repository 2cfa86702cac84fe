package unnamed;

/**
 * A simple or a flexible type.
 */
public abstract class UnwrappedType extends KotlinType implements CapturedLowerType {
   @Override
   public final UnwrappedType unwrap() {
      return this;
   }
}
