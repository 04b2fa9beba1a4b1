/*
 * Each get starts a new thread that runs request. request opens the connection and reads the
 * status. A 200 answer's body is read in full, decoded as UTF-8, parsed as a JSONObject and handed
 * to onSuccess. Any other status, and any IO or JSON failure, goes to onError. Both callbacks run
 * on the worker thread, and the connection is always disconnected.
 */
package http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs GET requests off the main thread and hands a 200 answer's JSON body to the callback.
 */
public final class HttpUtil {
    public static final HttpUtil INSTANCE = new HttpUtil();

    private HttpUtil() {
    }

    public void get(String url, HttpCallback callback) {
        new Thread(() -> request(url, callback)).start();
    }

    private static void request(String url, HttpCallback callback) {
        // The code stays -1 until a status is read. A failure while connecting therefore reports
        // -1, and a bad body after a 200 reports 200.
        int code = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                code = connection.getResponseCode();
                // Every status other than 200 is an error. For example, 404 gives onError(404,
                // IOException("HTTP 404 from " + url)).
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onError(code, new IOException("HTTP " + code + " from " + url));
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Reads until read returns -1, copying only the n bytes filled by each call.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    callback.onSuccess(new JSONObject(
                            new String(body.toByteArray(), StandardCharsets.UTF_8)));
                }
            } finally {
                // Also runs after the early return for a non-200 status.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            callback.onError(code, e);
        }
    }
}
