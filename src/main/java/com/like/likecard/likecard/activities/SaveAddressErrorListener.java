package com.like.likecard.likecard.activities;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The error answer of saving (0 an address): the progress closes and the error is shown. */
public final class SaveAddressErrorListener implements Response.ErrorListener {
    public final int kind;
    public final KProgressHUD progressHud;
    public final Activity activity;
    public final String text;

    public SaveAddressErrorListener(int kind, KProgressHUD progressHud, Activity activity, String text) {
        this.kind = kind;
        this.progressHud = progressHud;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        String status = error.networkResponse == null ? "" : ": " + error.networkResponse.statusCode;
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + status + "\n" + error, null);
    }
}
