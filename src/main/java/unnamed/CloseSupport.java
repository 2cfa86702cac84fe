package unnamed;

import java.util.logging.Logger;

/**
 * Shared state for closing resources quietly.
 */
public final class CloseSupport {
   public static final Logger LOGGER = Logger.getLogger(CloseSupport.class.getName());

   private CloseSupport() {
   }
}
