package unnamed;

/**
 * Tells whether two type constructors are to be taken as equal.
 */
public interface TypeConstructorEquality {
   boolean areEqual(TypeConstructor first, TypeConstructor second);
}
