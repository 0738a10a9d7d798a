/*
 * When the retry dialog succeeds, calls loadMinePage again with the stored HUD flag and page;
 * onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class MineRetryListener implements ResultCallback {

    final MineFetchCallback callback;

    MineRetryListener(MineFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String... strings) {
        callback.activity.loadMinePage(callback.showHud, callback.page);
    }

    @Override
    public void onFailure(String... strings) {
    }

}
