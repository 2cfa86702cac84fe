package unnamed;

/**
 * A fixed set of sources, for a flow that merges them.
 */
public final class ArraySource {
   public final int kind;
   public final FlowSource[] items;

   public ArraySource(int kind, FlowSource[] items) {
      this.kind = kind;
      this.items = items;
   }
}
