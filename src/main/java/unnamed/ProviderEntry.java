package unnamed;

/**
 * A menu provider as registered with a menu host.
 */
public final class ProviderEntry {
   public final MenuItemProvider provider;

   public ProviderEntry(MenuItemProvider provider) {
      this.provider = provider;
   }
}
