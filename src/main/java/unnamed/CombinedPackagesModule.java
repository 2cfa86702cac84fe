package unnamed;

import java.util.List;

/**
 * The module that gathers the combined packages, in packages.
 */
public final class CombinedPackagesModule {
   public List packages;
}
