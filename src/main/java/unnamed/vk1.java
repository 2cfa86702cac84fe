package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Storage that makes memoizing functions; the name only tells what it stores.
 */
public final class vk1 {
   public final String a;

   public vk1(String name) {
      this.a = name;
   }

   /** A function whose results are computed once per argument. */
   public qk1 b(Function1 compute) {
      return new qk1(compute);
   }

   /** The same, for results that may be null (a null result is kept too). */
   public qk1 c(Function1 compute) {
      return b(compute);
   }
}
