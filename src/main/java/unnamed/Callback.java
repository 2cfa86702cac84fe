package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Told how a call ended: with its response, or failing.
 */
public interface Callback {
   void onResponse(Call call, Response response);

   void onFailure(Call call, IOException e);
}
