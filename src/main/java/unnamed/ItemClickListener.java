package unnamed;

/**
 * Listens for clicks on the items of an action menu view.
 */
public interface ItemClickListener {
}
