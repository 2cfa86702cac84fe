package unnamed;

/**
 * String joining.
 */
public final class u22 {
   private u22() {
   }

   public static String g(String first, String second, String third) {
      return first + second + third;
   }
}
