package com.like.likecard.likecard.activities;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import org.json.JSONObject;

/**
 * The profile screen's answers: 0 the account was deleted, so everything stored goes and the app
 * starts over; 1 the profile was saved, so the stored user is replaced by the one sent back.
 */
public final class ProfileResponseListener implements Response.Listener {
    public final UpdateProfileActivity activity;
    public final KProgressHUD progressHud;
    public final int kind;

    public ProfileResponseListener(UpdateProfileActivity activity, KProgressHUD progressHud, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        LikeCardUtilities.dismissProgress(progressHud);
        JSONObject json;
        try {
            json = new JSONObject((String) response);
        } catch (Exception e) {
            Log.d(ProfileResponseListener.class.getSimpleName(), "Unexpected error", e);
            json = new JSONObject();
        }
        String status = json.optString("status");
        String message = json.optString("message");
        if (AppUtilities.showSetEmailIfNeeded(activity, status)) return;
        if (!status.equals("1")) {
            LikeCardUtilities.showMessageDialog(activity, 2, status.equals("0") ? message : activity.getString(R.string.error) + ": " + message, null);
            return;
        }
        if (!message.isEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        if (kind == 0) {
            AppUtilities.requestCount = 0;
            AppSession.logout(activity);
            return;
        }
        LikeCardUtilities.saveUserBalanceInfo(activity, json);
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            LikeCardUtilities.saveUserInfo(data);
            LikeCardUtilities.saveRegCountryInfo(data);
        }
        String password = activity.passwordField.getText().toString().trim();
        if (!password.isEmpty()) LikeCardUtilities.prefs.edit().putString("password", password).commit();
        activity.finish();
    }
}
