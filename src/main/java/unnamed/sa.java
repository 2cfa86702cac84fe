package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.ref.WeakReference;

/**
 * The app context that services are registered to; b reaches its React context while that lives.
 */
public class sa {
   public final ContextHolder b;

   public sa(ReactApplicationContext reactContext) {
      this.b = new ContextHolder(reactContext);
   }

   /** Holds a React context weakly. */
   public static final class ContextHolder {
      private final WeakReference reference;

      public ContextHolder(ReactApplicationContext reactContext) {
         this.reference = new WeakReference(reactContext);
      }

      /** The React context, or null when there is none (any more). */
      public ReactApplicationContext f() {
         return (ReactApplicationContext) reference.get();
      }
   }
}
