package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the threads it chooses.
 */
public interface Dispatcher extends Executor {
}
