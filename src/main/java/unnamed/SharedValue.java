package unnamed;

/**
 * A value shared by counted references; it is let go when the last reference is deleted.
 */
public final class SharedValue {
   private Object value;
   private int references = 1;

   public SharedValue(Object value) {
      this.value = value;
   }

   public synchronized Object getValue() {
      return value;
   }

   public synchronized void addReference() {
      if (references <= 0) {
         throw new IllegalStateException("Value already released");
      }
      references++;
   }

   public synchronized void deleteReference() {
      if (--references == 0) {
         value = null;
      }
   }
}
