package unnamed;

/**
 * The constructor of a type.
 */
public interface TypeConstructorMarker {
}
