package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * A package of native modules and view managers.
 */
public interface ReactPackage {
   /** The package's native modules for context. */
   List createNativeModules(ReactApplicationContext context);

   /** The package's view managers. */
   List createViewManagers();
}
