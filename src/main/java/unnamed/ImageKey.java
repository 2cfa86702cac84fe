package unnamed;

/**
 * A key of the encoded-image staging area; keys of one class and uri are equal.
 */
public abstract class ImageKey {
   public final String uriString;

   protected ImageKey(String uriString) {
      this.uriString = uriString;
   }

   @Override
   public boolean equals(Object o) {
      return o != null && o.getClass() == getClass() && uriString.equals(((ImageKey) o).uriString);
   }

   @Override
   public int hashCode() {
      return uriString.hashCode();
   }
}
