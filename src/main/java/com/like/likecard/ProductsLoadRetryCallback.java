/*
 * Repeats a failed product load with the same activity, category and refresh flag that are stored
 * in the error listener.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class ProductsLoadRetryCallback implements SuccessCallback {
    final ProductsLoadErrorListener handler;

    ProductsLoadRetryCallback(ProductsLoadErrorListener handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String message) {
        // Retry loading with the same arguments
        handler.activity.loadProducts(handler.categoryId, handler.refresh);
    }
}
