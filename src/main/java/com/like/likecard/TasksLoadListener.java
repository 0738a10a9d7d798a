/*
 * Handles the error side of loadTasks: a server error shows the error object in a message, and a
 * network error offers a retry through TasksRetryListener.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class TasksLoadListener implements ErrorCallback{
    final CXCompetitionTasksActivity activity;
    final KProgressHUD hud;
    final String competitionId;
    /**
     * Holds the second string that loadTasks passes in, which is the user id, not a task id.
     */
    final String taskId;

    TasksLoadListener(CXCompetitionTasksActivity activity, KProgressHUD hud, String competitionId, String taskId) {
        this.activity = activity;
        this.hud = hud;
        this.competitionId = competitionId;
        this.taskId = taskId;
    }

    @Override
    public void onServerError(int errorCode, Object errorObj) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + errorObj, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showRetryDialog(activity, new TasksRetryListener(this));
    }
}
