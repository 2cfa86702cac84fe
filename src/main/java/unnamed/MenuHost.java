package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the menu providers registered with a toolbar.
 */
public final class MenuHost {
   public final CopyOnWriteArrayList<ProviderEntry> providers = new CopyOnWriteArrayList<>();
}
