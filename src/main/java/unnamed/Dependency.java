package unnamed;

/**
 * A dependency handed to what a provider builds.
 */
public class Dependency {
}
