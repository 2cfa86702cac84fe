package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A function that computes its result once per argument and then answers from its cache. A
 * computation may call the function again for other arguments.
 */
public final class MemoizedFunction implements Function1 {
   private static final Object NULL = new Object();

   private final Function1 compute;
   private final Map cache = new HashMap();

   public MemoizedFunction(Function1 compute) {
      this.compute = compute;
   }

   @Override
   public synchronized Object invoke(Object key) {
      Object cached = cache.get(key);
      if (cached != null) {
         return cached == NULL ? null : cached;
      }
      Object value = compute.invoke(key);
      cache.put(key, value == null ? NULL : value);
      return value;
   }
}
