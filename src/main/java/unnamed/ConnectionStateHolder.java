package unnamed;

/**
 * Publishes the state of a connection to whoever watches it.
 */
public final class ConnectionStateHolder {
   public final FlowRelay relay = new FlowRelay();
}
