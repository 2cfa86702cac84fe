package unnamed;

/**
 * Turns the GATT callbacks of one connection into flows: the connection states, and the error of
 * a disconnection.
 */
public final class GattCallbackHub {
   public final TaskScheduler scheduler;
   public final FlowRelay delaySource = new FlowRelay();
   public final DisconnectionMonitor disconnection = new DisconnectionMonitor();
   public final GattHolder gattHolder = new GattHolder();
   public final GattCallbackImpl gattCallback = new GattCallbackImpl(this);

   public GattCallbackHub(TaskScheduler scheduler) {
      this.scheduler = scheduler;
   }
}
