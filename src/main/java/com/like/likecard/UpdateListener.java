/*
 * Handles the error side of updateTaskRequest: a server error shows the error object in a message,
 * and a network error offers a retry through UpdateRetryListener. It stores every argument of the
 * failed call, including jsonValue, the previous file URL, so the retried PUT can still delete the
 * old file afterwards.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class UpdateListener implements ErrorCallback {
    final CXCompetitionTasksActivity activity;
    final KProgressHUD hud;
    final String requestId;
    final String fileUrl;
    final String fileName;
    final String fileDate;
    final String jsonValue;

    UpdateListener(CXCompetitionTasksActivity activity, KProgressHUD hud, String requestId, String fileUrl, String fileName, String fileDate, String jsonValue) {
        this.activity = activity;
        this.hud = hud;
        this.requestId = requestId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileDate = fileDate;
        this.jsonValue = jsonValue;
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
        AppHelper.showRetryDialog(activity, new UpdateRetryListener(this));
    }
}
