package unnamed;

/**
 * Releases the Bluetooth queue for the next operation. Declares no members: no line calls one.
 */
public interface QueueReleaser {
}
