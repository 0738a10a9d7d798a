/*
 * Retry callback for the products screen. A confirmed retry calls loadProducts again with the
 * listener's category id and reload flag, and a declined retry does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class ProductsRetryCallback implements ResultCallback {
    final ProductsErrorListener listener;

    ProductsRetryCallback(ProductsErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... strings) {
        listener.activity.loadProducts(listener.categoryId, listener.reload);
    }

    @Override
    public void onFailure(String... strings) {
    }
}
