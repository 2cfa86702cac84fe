package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer's own disposable slot, set once through ib0.c.
 */
public class bo extends AtomicReference {
}
