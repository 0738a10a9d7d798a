/*
 * Confirming the retry dialog repeats updateTaskRequest with the stored request id, file data and
 * previous file URL; declining does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class UpdateRetryListener implements ResultCallback {
    final UpdateListener listener;

    UpdateRetryListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... information) {
        listener.activity.updateTaskRequest(listener.requestId, listener.fileUrl, listener.fileName, listener.fileDate, listener.jsonValue);
    }

    @Override
    public void onFailure(String... error) {

    }
}
