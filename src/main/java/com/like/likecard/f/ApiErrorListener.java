package com.like.likecard.f;

/** listeners.ApiErrorListener under the name these screens import. */
public interface ApiErrorListener extends com.like.likecard.listeners.ApiErrorListener {
    /** An answer with an error status, under the name these screens give it. */
    default void onRequestError(Object error) { }

    @Override
    default void onError(Object error) {
        onRequestError(error);
    }
}
