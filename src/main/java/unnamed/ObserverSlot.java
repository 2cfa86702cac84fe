package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer's own disposable slot, set once through DisposableHelper.setOnce.
 */
public class ObserverSlot extends AtomicReference {
}
