package unnamed;

/**
 * Plain-text string helpers.
 */
public final class StringOps {
   private StringOps() {
   }

   // Replaces every occurrence of target, taken as plain text.
   public static String replace(String text, String target, String replacement) {
      return text.replace(target, replacement);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
   }
}
