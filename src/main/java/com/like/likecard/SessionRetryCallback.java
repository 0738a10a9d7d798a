/*
 * Callback given to session renewal; on success it calls loadOrders again with the status, order
 * number, progress flag and page the failed request used.
 */
package com.like.likecard;

import com.like.likecard.f.SuccessCallback;

class SessionRetryCallback implements SuccessCallback {

    final OrdersRequestErrorListener listener;

    @Override
    public void onSuccess(String result) {

        // Execute request again
        listener.activity.loadOrders(listener.status, listener.orderNumber, listener.showProgress, listener.page);
    }

    SessionRetryCallback(OrdersRequestErrorListener listener) {
        this.listener = listener;
    }
}
