package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot that keeps an inner observer's disposable, set once through ib0.c.
 */
public class ry2 extends AtomicReference {
}
