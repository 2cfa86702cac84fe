package unnamed;

/**
 * A class, by its qualified name, in the module that declares it.
 */
public class ClassDescriptor {
   public final ModuleDescriptor module;
   public final QualifiedName name;

   public ClassDescriptor(ModuleDescriptor module, QualifiedName name) {
      this.module = module;
      this.name = name;
   }

   @Override
   public String toString() {
      return name.name;
   }
}
