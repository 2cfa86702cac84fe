package unnamed;

/**
 * String comparisons.
 */
public final class StringComparisons {
   private StringComparisons() {
   }

   /** Equal, ignoring case; two nulls are equal. */
   public static boolean equalsIgnoreCase(String first, String second) {
      return first == null ? second == null : first.equalsIgnoreCase(second);
   }
}
