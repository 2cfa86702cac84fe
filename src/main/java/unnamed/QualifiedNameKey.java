/*
 * Wraps a name string as a key whose equality, hash and text all come from that name.
 */
package unnamed;

/**
 * A descriptor's qualified name as a lookup key.
 */
public class QualifiedNameKey {
   public final String name;

   public QualifiedNameKey(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      // Equality also needs the exact same runtime class, so a QualifiedName never equals a plain
      // QualifiedNameKey with the same name.
      return other != null && other.getClass() == getClass() && ((QualifiedNameKey)other).name.equals(name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }

   @Override
   public String toString() {
      return name;
   }
}
