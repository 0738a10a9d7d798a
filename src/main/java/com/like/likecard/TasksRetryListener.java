/*
 * Confirming the retry dialog calls loadTasks again with the stored competition id and the user id
 * kept in taskId; declining does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class TasksRetryListener implements ResultCallback {
    final TasksLoadListener listener;

    TasksRetryListener(TasksLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... information) {
        listener.activity.loadTasks(listener.competitionId, listener.taskId);
    }

    @Override
    public void onFailure(String... error) {
    }
}
