package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The app context that services are registered to; b reaches its React context, null while it
 * has none.
 */
public class sa {
   public final ReactContextHolder b;

   public sa(ReactApplicationContext reactContext) {
      this.b = new ReactContextHolder(reactContext);
   }

   /** Holds the app's React context. */
   public static final class ReactContextHolder {
      private final ReactApplicationContext reactContext;

      public ReactContextHolder(ReactApplicationContext reactContext) {
         this.reactContext = reactContext;
      }

      public ReactApplicationContext f() {
         return reactContext;
      }
   }
}
