/*
 * Retry action for PaymentErrorListener: onSuccess resubmits the payment through the activity with
 * the listener's two strings and flag in their original order, and onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ActionCallback;

class PaymentRetryCallback implements ActionCallback {

    final PaymentErrorListener listener;

    PaymentRetryCallback(PaymentErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... params) {
        this.listener.activity.submitPayment(this.listener.first, this.listener.second, this.listener.flag);

    }

    @Override
    public void onFailure(String... params) { }

}
