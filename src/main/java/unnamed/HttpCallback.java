package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an HttpCall: either an IOException, or a response.
 */
public interface HttpCallback {
   void onFailure(HttpCall call, IOException e);

   void onResponse(HttpCall call, HttpResponse response);
}
