/*
 * Retry action for a failed save: on success it calls saveCart again on the stored activity with
 * the stored name, and on failure it does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class SaveCartRetryCallback implements ResultCallback {

    final SaveCartErrorCallback errorCallback;

    SaveCartRetryCallback(SaveCartErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(String... res) {
        errorCallback.activity.saveCart(errorCallback.cartName);
    }

    @Override
    public void onFailure(String... res) {

    }
}
