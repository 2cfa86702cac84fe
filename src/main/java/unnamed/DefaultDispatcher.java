package unnamed;

import java.util.concurrent.ForkJoinPool;

/**
 * Dispatcher that runs tasks on the shared background pool.
 */
public final class DefaultDispatcher implements Dispatcher {
   @Override
   public void execute(Runnable task) {
      ForkJoinPool.commonPool().execute(task);
   }
}
