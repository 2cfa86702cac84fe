/*
 * Joins a text and a value by concatenation; null prints as "null".
 */
package unnamed;

/**
 * Message building.
 */
public final class Texts {
   private Texts() {
   }

   public static String concat(String text, Object value) {
      return text + value;
   }
}
