/*
 * Answers the retry dialog for a failed submission: confirming re-runs submitTaskRequest with the
 * stored arguments, and declining does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class SubmitRetryListener implements ResultCallback {
    final SubmitListener listener;

    SubmitRetryListener(SubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... information) {
        listener.activity.submitTaskRequest(listener.taskId, listener.fileUrl, listener.fileName, listener.fileDate);
    }

    @Override
    public void onFailure(String... error) {

    }
}
