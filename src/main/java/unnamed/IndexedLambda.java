package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function chosen by index, with the value it captured. Only body 9 exists: the array type of
 * the captured PrimitiveKind in the module it is called with.
 */
public final class IndexedLambda implements Function1<ModuleDescriptor, ClassDescriptor> {
   public final int index;
   public final Object captured;

   public IndexedLambda(int index, Object captured) {
      this.index = index;
      this.captured = captured;
   }

   @Override
   public ClassDescriptor invoke(ModuleDescriptor module) {
      return module.builtIns().arrayTypeFor((PrimitiveKind)captured);
   }
}
