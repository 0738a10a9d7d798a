/*
 * Retry action for a failed recommendation load: on success it reruns the load with the activity
 * and ids stored in the error callback, and on failure it does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class RecommendationRetryCallback implements ResultCallback {

    final RecommendationErrorCallback errorCallback;

    RecommendationRetryCallback(RecommendationErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(String... res) {
        LCShoppingCartActivity.loadRecommendations(errorCallback.activity, errorCallback.productsIds);
    }

    @Override
    public void onFailure(String... res) {

    }
}
