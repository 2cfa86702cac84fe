package unnamed;

import java.util.Set;

/**
 * The annotations on a declaration, by their class names.
 */
public final class Annotations {
   private final Set<QualifiedName> names;

   public Annotations(Set<QualifiedName> names) {
      this.names = names;
   }

   public boolean hasAnnotation(QualifiedName name) {
      return names.contains(name);
   }
}
