/*
 * Retries an order: on success it calls createOrder again with the item, token, card, saved card,
 * notes and reference held by its PaymentErrorListener.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class PaymentRetryListener implements SuccessCallback {

    final PaymentErrorListener errorListener;

    PaymentRetryListener(PaymentErrorListener context) {
        this.errorListener = context;
    }

    @Override
    public void onSuccess(String msg) {
        errorListener.paymentActivity.createOrder(errorListener.item, errorListener.token, errorListener.card, errorListener.savedCard, errorListener.notes, errorListener.reference);
    }
}
