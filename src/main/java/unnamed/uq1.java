package unnamed;

/**
 * A class declaration.
 */
public interface uq1 extends at {
}
