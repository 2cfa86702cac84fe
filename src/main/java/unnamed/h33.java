package unnamed;

/**
 * String comparisons.
 */
public final class h33 {
   private h33() {
   }

   /** Equal, ignoring case; two nulls are equal. */
   public static boolean M0(String first, String second) {
      return first == null ? second == null : first.equalsIgnoreCase(second);
   }
}
