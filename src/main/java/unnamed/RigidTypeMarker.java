package unnamed;

/**
 * A type that is not flexible; it lists its own arguments.
 */
public interface RigidTypeMarker extends KotlinTypeMarker, TypeArgumentListMarker {
}
