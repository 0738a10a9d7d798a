/*
 * Retry action for DetailsErrorListener: onSuccess reloads the order details through the activity
 * with the listener's saved argument, and onFailure ignores the outcome.
 */
package com.like.likecard;

import com.like.likecard.listeners.ActionCallback;

class DetailsRetryCallback implements ActionCallback {

    final DetailsErrorListener listener;

    DetailsRetryCallback(DetailsErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... params) {
        this.listener.activity.loadOrderDetails(this.listener.first);

    }

    @Override
    public void onFailure(String... params) { }

}
