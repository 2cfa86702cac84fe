package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * A package of native modules and view managers.
 */
public interface y12 {
   /** The package's native modules for context. */
   List e(ReactApplicationContext context);

   /** The package's view managers. */
   List d();
}
