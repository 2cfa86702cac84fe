package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a holder's value on first use; kind 0 makes the eraser's error type, which stands for an
 * erased bound that cannot be computed.
 */
public final class HolderValueFactory implements Function0 {
   public final int kind;
   public final ReactHolder holder;

   public HolderValueFactory(int kind, ReactHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      SimpleType error = ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, new String[] {holder.toString()});
      return new ErrorType(error.constructor);
   }
}
