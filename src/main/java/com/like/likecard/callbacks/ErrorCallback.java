package com.like.likecard.callbacks;

import com.android.volley.VolleyError;

/**
 * The failure of a request: the server answered with an error (its status code and body), or
 * the network failed. The screens override the names they use; the requests call every name.
 */
public interface ErrorCallback {
    default void onError(int code, Object body) { }

    default void onResponseError(int code, Object body) { }

    default void onServerError(int code, Object body) { }

    default void onNetworkError(VolleyError error) { }

    default void onFailure(VolleyError error) { }

    default void onVolleyError(VolleyError error) { }
    default void onErrorResponse(int code, Object body) { }

    default void onFailure(int code, Object body) { }

    default void onVolleyErrorResponse(VolleyError error) { }

    default void onErrorResponse(VolleyError error) { }

    default void onServerFailure(int code, Object body) { }

    default void onConnectionFailure(VolleyError error) { }

    static void server(ErrorCallback cb, int code, Object body) {
        if (cb == null) return;
        cb.onError(code, body);
        cb.onResponseError(code, body);
        cb.onServerError(code, body);
        cb.onErrorResponse(code, body);
        cb.onFailure(code, body);
        cb.onServerFailure(code, body);
    }

    static void network(ErrorCallback cb, VolleyError error) {
        if (cb == null) return;
        cb.onNetworkError(error);
        cb.onFailure(error);
        cb.onVolleyError(error);
        cb.onVolleyErrorResponse(error);
        cb.onErrorResponse(error);
        cb.onConnectionFailure(error);
    }
}
