package unnamed;

/**
 * Declares no members: no line calls one.
 */
public interface SessionListener {
}
