package unnamed;

import java.util.NoSuchElementException;

/**
 * Array helpers.
 */
public final class jc {
   private jc() {
   }

   /** The first element; an empty array fails. */
   public static Object C0(Object[] array) {
      if (array.length == 0) {
         throw new NoSuchElementException("Array is empty.");
      }
      return array[0];
   }
}
