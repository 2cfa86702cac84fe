/*
 * Each BufferRef holds one count on a shared buffer. clone adds a count and returns a new
 * reference, and close gives up this reference's count once. A closed reference refuses get and
 * clone with IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

/**
 * One counted reference to a shared buffer: clones share the buffer, which is let go when the last
 * open reference closes.
 */
public final class BufferRef implements Closeable {
   public final SharedValue shared;
   private boolean closed;

   public BufferRef(byte[] buffer) {
      this(new SharedValue(buffer));
   }

   private BufferRef(SharedValue shared) {
      this.shared = shared;
   }

   public synchronized boolean isOpen() {
      return !closed;
   }

   public synchronized Object get() {
      if (closed) {
         throw new IllegalStateException("Reference closed");
      }
      return shared.getValue();
   }

   @Override
   public synchronized BufferRef clone() {
      if (closed) {
         throw new IllegalStateException("Reference closed");
      }
      // The count is raised before the new reference exists, so the buffer cannot be let go
      // between the two steps.
      shared.addReference();
      return new BufferRef(shared);
   }

   @Override
   public void close() {
      synchronized (this) {
         if (closed) {
            return;
         }
         closed = true;
      }
      // The count drops outside the lock, and only on the first close; a second close returns
      // early and changes nothing.
      shared.deleteReference();
   }

   public static BufferRef cloneOrNull(BufferRef ref) {
      if (ref == null) {
         return null;
      }
      // Locking on ref means it cannot close between the check and the clone; clone takes the same
      // lock again, which Java allows.
      synchronized (ref) {
         return ref.closed ? null : ref.clone();
      }
   }

   public static void closeSafely(BufferRef ref) {
      if (ref != null) {
         ref.close();
      }
   }
}
