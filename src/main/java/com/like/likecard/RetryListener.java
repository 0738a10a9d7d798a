package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

/**
 * Retry callback for the connection error: on success it reruns loadProducts with the original
 * forceRefresh flag. A failure does nothing.
 */
class RetryListener implements ResultCallback {
    final ProductsResponseHandler handler;

    RetryListener(ProductsResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String... params) {
        handler.activity.loadProducts(handler.forceRefresh);
    }

    @Override
    public void onFailure(String... params) {
    }
}
