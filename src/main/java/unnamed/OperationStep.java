package unnamed;

import java.util.concurrent.Callable;

/**
 * The step after the GATT callback reports the connection: publishes CONNECTED and gives a flow of
 * the connection's gatt.
 */
public final class OperationStep implements Callable<Object> {
   public final int kind;
   public final GattConnectOperation operation;

   public OperationStep(int kind, GattConnectOperation operation) {
      this.kind = kind;
      this.operation = operation;
   }

   @Override
   public Object call() {
      operation.stateHolder.relay.accept(ConnectionState.CONNECTED);
      return SingleFactory.INSTANCE.just(operation.gattHolder.gattRef.get());
   }
}
