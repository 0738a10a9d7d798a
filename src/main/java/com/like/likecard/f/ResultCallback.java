package com.like.likecard.f;

/** The same dialog or task answer as callbacks.ResultCallback, under this package's name; an upload's answer comes as onUploadSuccess/onUploadFailure. */
public interface ResultCallback extends com.like.likecard.callbacks.ResultCallback {
    default void onUploadSuccess(String... results) { }

    default void onUploadFailure(String... results) { }

    @Override
    default void onSuccess(String... results) {
        onUploadSuccess(results);
    }

    @Override
    default void onFailure(String... results) {
        onUploadFailure(results);
    }
}
