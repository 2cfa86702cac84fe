package unnamed;

/**
 * A queued operation, run with the emitter that receives its outcome.
 */
public interface FlowOnSubscribe {
   void subscribe(FlowEmitter emitter);
}
