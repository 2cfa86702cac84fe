package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a parameter's descriptor into a signature as it is given.
 */
public final class td1 implements Function1 {
   public static final td1 E = new td1();

   @Override
   public Object invoke(Object descriptor) {
      return String.valueOf(descriptor);
   }
}
