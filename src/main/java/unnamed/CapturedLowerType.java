package unnamed;

/**
 * A type that can stand as the lower bound of a captured type.
 */
public interface CapturedLowerType extends KotlinTypeMarker {
}
