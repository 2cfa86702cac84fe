package unnamed;

/**
 * What was recorded about an item's layout at one moment.
 */
public class ItemHolderInfo {
}
