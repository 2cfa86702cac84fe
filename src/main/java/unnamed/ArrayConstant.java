package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An array constant: its element constants, and a function that gives its type in a module.
 */
public class ArrayConstant extends ConstantValue {
   private final Function1<ModuleDescriptor, ClassDescriptor> typeOf;

   public ArrayConstant(List<ConstantValue> elements, Function1<ModuleDescriptor, ClassDescriptor> typeOf) {
      super(elements);
      this.typeOf = typeOf;
   }

   public ClassDescriptor getType(ModuleDescriptor module) {
      return typeOf.invoke(module);
   }
}
