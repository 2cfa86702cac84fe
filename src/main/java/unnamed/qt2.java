package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Told how a call ended: with its response, or failing.
 */
public interface qt2 {
   void h(Call call, ip2 response);

   void o0(Call call, IOException e);
}
