package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

/**
 * Retry choice from the retry dialog: accepting re-runs the failed request of the one caller that
 * made it (an order, the categories of a parent, or the orders list); declining leaves the screen.
 */
class RetryCallback implements ResultCallback {
    final OrderErrorListener listener;
    private CategoryRequestCallback requestCallback;
    private OrdersErrorCallback errorCallback;

    RetryCallback(OrderErrorListener listener) {
        this.listener = listener;}

    public RetryCallback(CategoryRequestCallback requestCallback) {
        this((OrderErrorListener) null);
        this.requestCallback = requestCallback;
    }

    RetryCallback(OrdersErrorCallback errorCallback) {
        this((OrderErrorListener) null);
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(String... strings) {
        if (requestCallback != null) {
            requestCallback.activity.loadCategories(requestCallback.parentId);
            return;
        }
        if (errorCallback != null) {
            errorCallback.activity.fetchOrders(errorCallback.status, errorCallback.searchNumber, errorCallback.showProgress, errorCallback.page);
            return;
        }
        listener.activity.createOrder(listener.item,
                listener.notes, listener.card, listener.rememberCard,
                listener.sessionId, listener.bfs3dId);
    }

    @Override
    public void onCancel(String... strings) { }
}
