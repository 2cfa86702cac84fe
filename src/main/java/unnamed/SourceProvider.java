package unnamed;

import java.util.function.Supplier;

/**
 * Asks its source for a value on every call.
 */
public final class SourceProvider {
   private final Supplier<?> source;

   public SourceProvider(Supplier<?> source) {
      this.source = source;
   }

   public Object get() {
      return source.get();
   }
}
