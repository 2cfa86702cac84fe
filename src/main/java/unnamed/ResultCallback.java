package unnamed;

/**
 * Receives the result of a piece of work.
 */
public interface ResultCallback {
   void onValue(Object o);
}
