package unnamed;

import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionOps {
   private CollectionOps() {
   }

   public static Iterable iterate(Iterable values) {
      return values;
   }

   // The only element; any other size fails.
   public static Object single(List values) {
      if (values.size() != 1) {
         throw new IllegalArgumentException("Expected one element, got " + values.size());
      }
      return values.get(0);
   }
}
