package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Storage that makes memoizing functions; the name only tells what it stores.
 */
public final class StorageManager {
   public final String debugName;

   public StorageManager(String name) {
      this.debugName = name;
   }

   /** A function whose results are computed once per argument. */
   public MemoizedFunction createMemoizedFunction(Function1 compute) {
      return new MemoizedFunction(compute);
   }

   /** The same, for results that may be null (a null result is kept too). */
   public MemoizedFunction createMemoizedFunctionWithNullableValues(Function1 compute) {
      return createMemoizedFunction(compute);
   }
}
