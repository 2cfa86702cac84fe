package unnamed;

import java.util.concurrent.Callable;

/**
 * Gives the value of the lazy provider it holds.
 */
public final class TypedCallable implements Callable<Object> {
   public final int kind;
   public final LazyProvider lazy;

   public TypedCallable(int kind, LazyProvider lazy) {
      this.kind = kind;
      this.lazy = lazy;
   }

   @Override
   public Object call() {
      return lazy.get();
   }
}
