package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

/**
 * Retry action handed to handleRequestError. It reloads with the category and refresh flag of the
 * failed request.
 */
class ProductsActivity$LoadErrorListener$RetryCallback implements SuccessCallback {
    final ProductsActivity$LoadErrorListener handler;

    ProductsActivity$LoadErrorListener$RetryCallback(ProductsActivity$LoadErrorListener handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String message) {
        // Retry loading with the same arguments
        handler.activity.loadProducts(handler.categoryId, handler.refresh);
    }
}
