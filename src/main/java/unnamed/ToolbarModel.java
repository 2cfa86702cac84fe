package unnamed;

/**
 * A toolbar, with the host of its menu providers.
 */
public final class ToolbarModel {
   public final MenuHost menuHost = new MenuHost();
}
