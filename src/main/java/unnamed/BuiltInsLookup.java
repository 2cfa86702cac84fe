/*
 * Builds a name-to-class table for one module once, in the constructor. It holds 16 collection
 * names (8 read-only, 8 mutable) plus one array name per PrimitiveKind.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A module's built-in classes: the collection classes of CollectionMappings and the primitive
 * arrays.
 */
public final class BuiltInsLookup {
   private final Map<QualifiedName, ClassDescriptor> classes = new HashMap<>();

   public BuiltInsLookup(ModuleDescriptor module) {
      for (Map.Entry<QualifiedNameKey, QualifiedName> entry : CollectionMappings.READ_ONLY_TO_MUTABLE.entrySet()) {
         // The read-only name comes from the key's string, for example "kotlin.collections.List",
         // and the mutable name is the map's value, "kotlin.collections.MutableList".
         add(module, new QualifiedName(entry.getKey().name));
         add(module, entry.getValue());
      }
      for (PrimitiveKind kind : PrimitiveKind.values()) {
         add(module, kind.arrayName);
      }
   }

   private void add(ModuleDescriptor module, QualifiedName name) {
      // If two names are equal, the later put replaces the earlier descriptor.
      classes.put(name, new ClassDescriptor(module, name));
   }

   public static BuiltInsLookup builtInsOf(ClassDescriptor descriptor) {
      return descriptor.module.builtIns();
   }

   // The built-in class of that name, or null.
   public ClassDescriptor classByName(QualifiedName name) {
      return classes.get(name);
   }

   public ClassDescriptor arrayTypeFor(PrimitiveKind kind) {
      return classByName(kind.arrayName);
   }
}
