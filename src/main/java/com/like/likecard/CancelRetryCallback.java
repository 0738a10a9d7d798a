/*
 * Retry action for CancelErrorListener: onSuccess re-runs cancelOrder with the argument the
 * listener kept, and onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ActionCallback;

class CancelRetryCallback implements ActionCallback {

    final CancelErrorListener listener;

    CancelRetryCallback(CancelErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... params) {
        this.listener.activity.cancelOrder(this.listener.first);

    }

    @Override
    public void onFailure(String... params) { }

}
