/*
 * Retry callback for a failed product load.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class ProductsRetryListener implements ResultCallback {
    final ProductsRequestListener requestListener;

    ProductsRetryListener(ProductsRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * Repeats loadProducts with the failed load's force flag, so a retried swipe refresh skips the
     * cache again; onFailure does nothing.
     */
    @Override
    public void onSuccess(String... strings) {
        this.requestListener.activity.loadProducts(this.requestListener.reload);
    }

    @Override
    public void onFailure(String... strings) {
    }
}
