package unnamed;

/**
 * Markers shared by the sparse arrays.
 */
public final class ur0 {
   /** Stands in a slot whose value was deleted. */
   public static final Object j = new Object();

   private ur0() {
   }
}
