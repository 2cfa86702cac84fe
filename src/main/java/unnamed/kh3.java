package unnamed;

/**
 * A queued operation, run with the emitter that receives its outcome.
 */
public interface kh3 {
   void r(qw1 emitter);
}
