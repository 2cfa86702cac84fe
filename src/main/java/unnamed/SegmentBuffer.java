package unnamed;

import java.util.Arrays;

/**
 * A growing buffer of bytes; size is the count of bytes it holds.
 */
public final class SegmentBuffer {
   public long size;
   byte[] data = new byte[64];

   public final void write(byte[] bytes, int offset, int count) {
      if (this.size + count > this.data.length) {
         this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, (int) this.size + count));
      }
      System.arraycopy(bytes, offset, this.data, (int) this.size, count);
      this.size += count;
   }

   // Appends the byteCount bytes that start at offset to out.
   public final void copyTo(SegmentBuffer out, long offset, long byteCount) {
      out.write(this.data, (int) offset, (int) byteCount);
   }

   public final byte[] readByteArray() {
      byte[] bytes = Arrays.copyOf(this.data, (int) this.size);
      this.size = 0;
      return bytes;
   }
}
