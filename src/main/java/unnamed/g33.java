package unnamed;

/**
 * Number parsing.
 */
public final class g33 {
   private g33() {
   }

   /** The decimal int that value holds, or null when it holds none. */
   public static Integer J0(String value) {
      try {
         return Integer.valueOf(value);
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
