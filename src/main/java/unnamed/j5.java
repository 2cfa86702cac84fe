package unnamed;

/**
 * Compares a child's edges with its parent's. Four groups of three bits in the mask a each accept
 * some outcomes (1 greater, 2 equal, 4 less) of one comparison: bits 0-2 child start with parent
 * start (b), 4-6 child start with parent end (c), 8-10 child end (e) with parent start, 12-14
 * child end with parent end. A group with no bit set is not tested.
 */
public final class j5 {
   public int a;
   public int b;
   public int c;
   public int d;
   public int e;

   /** True when every tested comparison has an accepted outcome. */
   public boolean a() {
      return accepts(0, d, b) && accepts(4, d, c) && accepts(8, e, b) && accepts(12, e, c);
   }

   private boolean accepts(int shift, int child, int parent) {
      int group = (a >> shift) & 7;
      int outcome = child > parent ? 1 : child == parent ? 2 : 4;
      return group == 0 || (group & outcome) != 0;
   }
}
