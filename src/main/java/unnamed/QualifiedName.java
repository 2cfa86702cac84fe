package unnamed;

/**
 * A class's fully qualified name, such as kotlin.collections.List.
 */
public final class QualifiedName extends QualifiedNameKey {
   public QualifiedName(String name) {
      super(name);
   }
}
