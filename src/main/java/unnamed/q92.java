package unnamed;

import android.os.DeadObjectException;

/**
 * An operation that the Bluetooth queue runs, one at a time.
 */
public interface q92 {
   /** Does the operation's work, releasing the queue through release when done. */
   void b(k81 release, qw1 emitter) throws Throwable;

   /** The error to report when the Bluetooth service died during the work. */
   Throwable c(DeadObjectException e);
}
