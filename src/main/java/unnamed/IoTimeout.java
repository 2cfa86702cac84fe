package unnamed;

/**
 * The timeout of a source; it holds no deadline of its own.
 */
public final class IoTimeout {
}
