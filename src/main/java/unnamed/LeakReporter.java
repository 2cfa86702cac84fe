package unnamed;

/**
 * The owner of leak reports; the wrapper it is given to reports through DebugLog.
 */
public final class LeakReporter {
}
