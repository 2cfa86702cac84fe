/*
 * Joins three strings in order; a null argument becomes the text "null".
 */
package unnamed;

/**
 * String joining.
 */
public final class StringConcat {
   private StringConcat() {
   }

   public static String concat(String first, String second, String third) {
      return first + second + third;
   }
}
