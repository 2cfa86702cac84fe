package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The app context that services are registered to; reactContextHolder reaches its React context,
 * null while it has none.
 */
public class AppContext {
   public final ReactContextHolder reactContextHolder;

   public AppContext(ReactApplicationContext reactContext) {
      this.reactContextHolder = new ReactContextHolder(reactContext);
   }

   /** Holds the app's React context. */
   public static final class ReactContextHolder {
      private final ReactApplicationContext reactContext;

      public ReactContextHolder(ReactApplicationContext reactContext) {
         this.reactContext = reactContext;
      }

      public ReactApplicationContext getReactContext() {
         return reactContext;
      }
   }
}
