/*
 * Retry choice of the network error dialog: confirming reloads the products of the listener's
 * cart, and cancelling does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class CartRetryAction implements ResultCallback {
    final CartErrorListener listener;

    CartRetryAction(CartErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String... message) {
        this.listener.activity.loadProducts(this.listener.cartId);
    }

    @Override
    public void onCancel(String... message) {
    }
}
