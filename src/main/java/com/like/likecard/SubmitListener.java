/*
 * Handles the error side of submitTaskRequest: a server error shows the error object in a message,
 * and a network error opens a retry dialog backed by SubmitRetryListener. It keeps all four
 * arguments of the failed call so the retry repeats it unchanged. Each handler first calls i() on
 * the HUD from that call, inside a try that only logs.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class SubmitListener implements ErrorCallback {
    final CXCompetitionTasksActivity activity;
    final KProgressHUD hud;
    final String taskId;
    final String fileUrl;
    final String fileName;
    final String fileDate;

    SubmitListener(CXCompetitionTasksActivity activity, KProgressHUD hud, String taskId, String fileUrl, String fileName, String fileDate) {
        this.activity = activity;
        this.hud = hud;
        this.taskId = taskId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileDate = fileDate;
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
        AppHelper.showRetryDialog(activity, new SubmitRetryListener(this));
    }
}
