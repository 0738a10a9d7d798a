package com.like.likecard;

import com.like.likecard.la.ResultCallback;

/**
 * Retry choice from the retry dialog; accepting re-runs the failed orders request unchanged.
 */
class RetryCallback implements ResultCallback {
    final OrdersErrorCallback errorCallback;

    RetryCallback(OrdersErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(String... response) {
        errorCallback.activity.fetchOrders(errorCallback.status, errorCallback.searchNumber, errorCallback.showProgress, errorCallback.page);
    }

    @Override
    public void onFailure(String... response) {

    }
}
