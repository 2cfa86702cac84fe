package unnamed;

/**
 * A type argument.
 */
public interface TypeArgumentMarker {
   // The argument's type.
   KotlinType getType();
}
