package unnamed;

/**
 * A web socket's request, holding its URL (an iz0) in j.
 */
public final class x8 {
   public final Object j;

   public x8(Object j) {
      this.j = j;
   }
}
