package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot that keeps an inner observer's disposable, set once through DisposableHelper.setOnce.
 */
public class InnerObserverSlot extends AtomicReference {
}
