/*
 * Retry action for ReloadErrorListener: onSuccess calls reload on the activity with the two saved
 * strings, and onFailure leaves everything as it is.
 */
package com.like.likecard;

import com.like.likecard.listeners.ActionCallback;

class ReloadRetryCallback implements ActionCallback {

    final ReloadErrorListener listener;

    ReloadRetryCallback(ReloadErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... params) {
        this.listener.activity.reload(this.listener.first, this.listener.second);

    }

    @Override
    public void onFailure(String... params) { }

}
