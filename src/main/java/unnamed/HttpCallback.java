/*
 * Callback contract for an OkHttp call, with one method for an I/O failure and one for a received
 * response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpCallback {
   void onFailure(Call call, IOException e);

   void onResponse(Call call, Response response);
}
