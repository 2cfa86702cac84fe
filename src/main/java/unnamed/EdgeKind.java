package unnamed;

/**
 * The edges a value can be set for, one per slot in resolveEdges; each edge falls back to the
 * wider ones after it in the resolution order, and ALL is the last.
 */
public enum EdgeKind {
   ALL,
   LEFT,
   RIGHT,
   TOP,
   BOTTOM,
   START,
   END,
   HORIZONTAL,
   VERTICAL,
   BLOCK_START,
   BLOCK_END,
   BLOCK
}
