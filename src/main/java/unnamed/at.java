package unnamed;

/**
 * A declaration that a type constructor can stand for: a class (uq1) or a type parameter.
 */
public interface at {
}
