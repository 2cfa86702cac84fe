/*
 * Makes a QualifiedNameKey from the string in the descriptor's name, as CollectionMappings keys
 * are built.
 */
package unnamed;

/**
 * Names of descriptors.
 */
public final class DescriptorNames {
   private DescriptorNames() {
   }

   public static QualifiedNameKey qualifiedNameOf(ClassDescriptor descriptor) {
      return new QualifiedNameKey(descriptor.name.name);
   }
}
