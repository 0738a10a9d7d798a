package com.like.likecard.f;

/** listeners.ApiErrorListener under the name these screens import. */
public interface ApiErrorListener extends com.like.likecard.listeners.ApiErrorListener {
    /** An answer with an error status, under the name these screens give it. */
    default void onRequestError(Object error) { }

    @Override
    default void onError(Object error) {
        onRequestError(error);
    }

    /** No answer came (the connection failed), under the name these screens give it. */
    default void onNetworkError(com.android.volley.VolleyError error) { }

    @Override
    default void onVolleyError(com.android.volley.VolleyError error) {
        onNetworkError(error);
    }
}
