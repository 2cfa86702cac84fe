/*
 * Holds a fixed session owner and a listener that callers may set or replace later.
 */
package unnamed;

public final class SessionHolder {
   public SessionListener listener;
   public final SessionOwner config;

   public SessionHolder(SessionOwner config) {
      this.config = config;
   }
}
