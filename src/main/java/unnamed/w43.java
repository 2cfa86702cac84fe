package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its factory on first use and kept from then on.
 */
public final class w43 {
   private Function0 factory;
   private Object value;

   public w43(Function0 factory) {
      this.factory = factory;
   }

   public synchronized Object getValue() {
      if (factory != null) {
         value = factory.invoke();
         factory = null;
      }
      return value;
   }
}
