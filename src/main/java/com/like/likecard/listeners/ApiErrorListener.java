package com.like.likecard.listeners;

import com.android.volley.VolleyError;

/**
 * The failure of an ApiRequest: onError for an answer with an error status, onVolleyError when no
 * answer came, onFailure and onErrorResponse for both. Each gets the VolleyError.
 */
public interface ApiErrorListener {
    default void onError(Object error) { }

    default void onVolleyError(VolleyError error) { }

    default void onFailure(Object error) { }

    default void onErrorResponse(VolleyError error) { }

    /** No answer came (the screens' other name for onVolleyError). */
    default void onNetworkError(VolleyError error) { }

    /** No answer came (the G1 payment screens' name: the sign-in is renewed, then retried). */
    default void onAuthError(VolleyError error) { }
}
