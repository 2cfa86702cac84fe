package unnamed;

/**
 * The clocks a timed store can read.
 */
public enum TimeSources {
   DEFAULT
}
