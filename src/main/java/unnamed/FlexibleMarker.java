package unnamed;

/**
 * A type with a lower and an upper bound.
 */
public interface FlexibleMarker extends KotlinTypeMarker {
}
