package unnamed;

/**
 * The owner that a completion observer is wrapped for.
 */
public interface ObserverOwner {
}
