/*
 * Retry action for OrderUpdateErrorListener: onSuccess calls updateOrder with first through fifth
 * in the positions they were captured, so the repeated request matches the failed one; onFailure
 * does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ActionCallback;

class OrderUpdateRetryCallback implements ActionCallback {

    final OrderUpdateErrorListener listener;

    OrderUpdateRetryCallback(OrderUpdateErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... params) {
        this.listener.activity.updateOrder(this.listener.first, this.listener.second, this.listener.third, this.listener.fourth, this.listener.fifth);

    }

    @Override
    public void onFailure(String... params) { }

}
