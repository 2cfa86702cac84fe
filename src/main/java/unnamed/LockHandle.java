package unnamed;

/**
 * Something that can be locked and unlocked.
 */
public interface LockHandle {
   void lock();

   void unlock();
}
