package unnamed;

/**
 * Holds the callback, in j, that an observer runs on each event before passing it on.
 */
public final class ho1 {
   public final Object j;

   public ho1(Object j) {
      this.j = j;
   }
}
