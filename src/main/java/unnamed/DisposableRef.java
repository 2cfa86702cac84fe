package unnamed;

/**
 * Lets an observer stop the work it subscribed to.
 */
public interface DisposableRef {
   void dispose();
}
