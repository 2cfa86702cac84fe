package unnamed;

import java.io.IOException;

/**
 * Told how a call ended: with its response, or failing.
 */
public interface qt2 {
   void h(dk2 call, ip2 response);

   void o0(dk2 call, IOException e);
}
