package unnamed;

/**
 * An item of a menu, as hover listeners get it.
 */
public class MenuEntry {
}
