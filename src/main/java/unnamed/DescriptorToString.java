package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a parameter's descriptor into a signature as it is given.
 */
public final class DescriptorToString implements Function1 {
   public static final DescriptorToString INSTANCE = new DescriptorToString();

   @Override
   public Object invoke(Object descriptor) {
      return String.valueOf(descriptor);
   }
}
