package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import org.json.JSONObject;

import callbacks.FailureCallback;

/**
 * Answers that renew the signed-in user: 0 a refreshed token, 1 a verified e-mail. The new user
 * is kept and the caller goes on; a refusal is shown and the caller hears of it.
 */
public final class ApiResultListener implements Response.Listener {
    public final KProgressHUD progressHud;
    public final LikeActivity activity;
    public final FailureCallback callback;
    public final int kind;

    public ApiResultListener(KProgressHUD progressHud, LikeActivity activity, FailureCallback callback, int kind) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        LikeCardUtilities.dismissProgress(progressHud);
        JSONObject json;
        try {
            json = new JSONObject((String) response);
        } catch (Exception e) {
            Log.d(ApiResultListener.class.getSimpleName(), "Unexpected error", e);
            json = new JSONObject();
        }
        String status = json.optString("status");
        if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
        if (status.equals("1")) {
            LikeCardUtilities.saveUserBalanceInfo(activity, json);
            JSONObject data = json.optJSONObject("data");
            if (data != null && data.has("userId")) LikeCardUtilities.saveUserInfo(data);
            if (callback != null) callback.onSuccess(json.optString("message"));
            return;
        }
        LikeCardUtilities.showMessageDialog(activity, 2, json.optString("message"), null);
        if (callback != null) callback.onFailure(json.optString("message"));
    }
}
