package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error side of a store request, with the step that follows an expired session (the callers
 * name it dismissAndRetry, onTokenExpired or handleError) and the start of the request.
 */
public interface ActionCallback extends Response.ErrorListener {
    default void dismissAndRetry() {
    }

    default void onTokenExpired() {
    }

    default void handleError(VolleyError error) {
    }

    default void onStart() {
    }
}
