package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The installed native-load hooks; none by default.
 */
public final class NativeLoadHooks {
   public static final AtomicReference<NativeLoadHook[]> HOOKS = new AtomicReference<>(new NativeLoadHook[0]);

   private NativeLoadHooks() {
   }
}
