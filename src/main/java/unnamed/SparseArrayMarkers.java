package unnamed;

/**
 * Markers shared by the sparse arrays.
 */
public final class SparseArrayMarkers {
   /** Stands in a slot whose value was deleted. */
   public static final Object DELETED = new Object();

   private SparseArrayMarkers() {
   }
}
