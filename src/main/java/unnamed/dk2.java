package unnamed;

/**
 * The call whose response a callback receives. Declares no members: no line calls one.
 */
public interface dk2 {
}
