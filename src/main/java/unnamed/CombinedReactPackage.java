package unnamed;

/**
 * A package whose modules are also reached through the one CombinedPackagesModule.
 */
public interface CombinedReactPackage extends ReactPackage {
}
