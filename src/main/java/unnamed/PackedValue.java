package unnamed;

/**
 * A double packed into the bits of a long.
 */
public final class PackedValue {
   public final long raw;

   public PackedValue(long raw) {
      this.raw = raw;
   }

   public static double toDouble(long raw) {
      return Double.longBitsToDouble(raw);
   }
}
