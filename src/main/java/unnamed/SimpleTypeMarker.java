package unnamed;

/**
 * A type made of a constructor, arguments and a nullability.
 */
public interface SimpleTypeMarker extends RigidTypeMarker {
}
