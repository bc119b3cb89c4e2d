/*
 * Callback for reporting a failed request's URL, status, exception, body and headers.
 */
package app.async;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {

    void onRequestFailed(String url, int responseCode, IOException exception,
            byte[] responseBody, Map responseHeaders);

}
