package unnamed;

/**
 * Tells whether two type constructors are to be taken as equal.
 */
public interface wf1 {
   boolean a(TypeConstructor first, TypeConstructor second);
}
