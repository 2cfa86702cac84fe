package unnamed;

import java.io.Closeable;

/**
 * Encoded image bytes, held through a buffer reference of its own.
 */
public final class EncodedData implements Closeable {
   public final BufferRef bufferRef;

   public EncodedData(BufferRef bufferRef) {
      this.bufferRef = bufferRef;
   }

   public boolean isOpen() {
      return bufferRef.isOpen();
   }

   @Override
   public void close() {
      bufferRef.close();
   }

   public static boolean isValid(EncodedData data) {
      return data != null && data.isOpen();
   }

   // A new EncodedData on a clone of the same buffer, or null when data is absent or closed.
   public static EncodedData cloneOrNull(EncodedData data) {
      final BufferRef ref = data == null ? null : BufferRef.cloneOrNull(data.bufferRef);
      return ref == null ? null : new EncodedData(ref);
   }
}
