package unnamed;

/**
 * A modifier element that appends itself, or its parts, to a chain.
 */
public interface kz1 {
   jw1 d(jw1 modifier);
}
