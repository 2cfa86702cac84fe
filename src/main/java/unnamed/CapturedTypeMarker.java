package unnamed;

/**
 * A simple type made by capturing projections.
 */
public interface CapturedTypeMarker extends SimpleTypeMarker {
}
