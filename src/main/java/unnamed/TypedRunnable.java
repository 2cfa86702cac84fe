package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs the callable it holds and gives its result.
 */
public final class TypedRunnable implements Callable<Object> {
   public final int kind;
   public final Callable<?> callable;

   public TypedRunnable(int kind, Callable<?> callable) {
      this.kind = kind;
      this.callable = callable;
   }

   @Override
   public Object call() throws Exception {
      return callable.call();
   }
}
