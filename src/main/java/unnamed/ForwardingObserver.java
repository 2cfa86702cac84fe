/*
 * Forwards at most one outcome of a flow to a connect emitter: the first item, cast to
 * BluetoothGatt, goes to onSuccess, and the first error, or an end without an item, goes to
 * onError. The done flag picks the winner atomically, and whichever outcome or dispose sets it
 * disposes every upstream subscription recorded so far.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the first outcome of the flow to the emitter and then disposes of every upstream
 * subscription; a flow that ends without a value counts as an error.
 */
public final class ForwardingObserver implements FlowObserver, DisposableRef {
   public final ConnectEmitter emitter;
   public final int kind;
   /**
    * Copy-on-write, so disposeUpstream can iterate while onSubscribe adds from another thread.
    */
   private final CopyOnWriteArrayList<DisposableRef> upstream = new CopyOnWriteArrayList<>();
   private final AtomicBoolean done = new AtomicBoolean();

   public ForwardingObserver(ConnectEmitter emitter, int kind) {
      this.emitter = emitter;
      this.kind = kind;
   }

   @Override
   public void onSubscribe(DisposableRef d) {
      upstream.add(d);
      // A subscription arriving after the outcome or dispose is disposed at once, since
      // disposeUpstream has already run.
      if (done.get()) {
         d.dispose();
      }
   }

   @Override
   public void onNext(Object item) {
      if (!done.getAndSet(true)) {
         disposeUpstream();
         // The item must be a BluetoothGatt; any other item throws ClassCastException here.
         emitter.onSuccess((BluetoothGatt) item);
      }
   }

   @Override
   public void onComplete() {
      // After an item this call does nothing, because done is already set.
      onError(new IllegalStateException("Connection ended without a gatt"));
   }

   @Override
   public void onError(Throwable t) {
      if (!done.getAndSet(true)) {
         disposeUpstream();
         emitter.onError(t);
      }
   }

   @Override
   public void dispose() {
      done.set(true);
      disposeUpstream();
   }

   private void disposeUpstream() {
      for (DisposableRef d : upstream) {
         d.dispose();
      }
   }
}
