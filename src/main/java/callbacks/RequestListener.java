package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error side of a store request as SessionHelper names it: onError gets the failure, onSuccess
 * is the step after an expired session (renew the token, then send again).
 */
public interface RequestListener extends Response.ErrorListener {
    void onSuccess();

    void onError(VolleyError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onError(error);
    }
}
