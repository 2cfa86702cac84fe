package unnamed;

import android.os.DeadObjectException;

/**
 * An operation that the Bluetooth queue runs, one at a time.
 */
public interface QueueOperation {
   /** Does the operation's work, releasing the queue through release when done. */
   void execute(QueueReleaser release, FlowEmitter emitter) throws Throwable;

   /** The error to report when the Bluetooth service died during the work. */
   Throwable provideException(DeadObjectException e);
}
