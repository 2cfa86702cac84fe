package unnamed;

/**
 * Joins the work behind an emitter to it.
 */
public final class DisposableSlots {
   private DisposableSlots() {
   }

   // The emitter's observer gets the means to stop the work.
   public static void attach(ConnectEmitter emitter, DisposableRef d) {
      emitter.observer.onSubscribe(d);
   }
}
