package unnamed;

/**
 * Fails its errors flow once the connection is lost.
 */
public final class DisconnectionMonitor {
   public final SingleFlow errors = new SingleFlow();
}
