package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a holder's value on first use; kind 0 makes the eraser's error type, which stands for an
 * erased bound that cannot be computed.
 */
public final class mb3 implements Function0 {
   public final int a;
   public final ReactHolder b;

   public mb3(int kind, ReactHolder holder) {
      this.a = kind;
      this.b = holder;
   }

   @Override
   public Object invoke() {
      SimpleType error = ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, new String[] {b.toString()});
      return new zg0(error.constructor);
   }
}
