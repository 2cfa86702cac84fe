package unnamed;

/**
 * A response's headers, as name and value pairs in order.
 */
public final class Headers {
   private final String[] namesAndValues;

   public Headers(String... namesAndValues) {
      this.namesAndValues = namesAndValues;
   }

   public int size() {
      return namesAndValues.length / 2;
   }

   /** The name at index. */
   public String name(int index) {
      return namesAndValues[index * 2];
   }

   /** The value at index. */
   public String value(int index) {
      return namesAndValues[index * 2 + 1];
   }

   /** The last value under name, in any case, or null. */
   public String get(String name) {
      for (int i = size() - 1; i >= 0; i--) {
         if (name(i).equalsIgnoreCase(name)) {
            return value(i);
         }
      }
      return null;
   }
}
