/*
 * Result of HttpUtil.get. A JSONException thrown by onSuccess is caught by HttpUtil and reported
 * to onError.
 */
package http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to HttpUtil.get, called on the request's worker thread.
 */
public interface HttpCallback {
    void onSuccess(JSONObject response) throws JSONException;

    /** code is the HTTP status, or -1 when no status was received. */
    void onError(int code, Throwable error);
}
