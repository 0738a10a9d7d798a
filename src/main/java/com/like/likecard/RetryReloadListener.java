/*
 * Retry callback that ignores its string argument and reloads the products of the saved cart held
 * by the given error listener, on that listener's activity.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class RetryReloadListener implements SuccessCallback {
    final SavedCartDetailsErrorListener errorListener;

    RetryReloadListener(SavedCartDetailsErrorListener savedCartDetailsErrorListener) {
        errorListener = savedCartDetailsErrorListener;
    }

    @Override
    public void onSuccess(String str) {
        errorListener.activity.loadCartProducts(errorListener.savedCartId);
    }
}
