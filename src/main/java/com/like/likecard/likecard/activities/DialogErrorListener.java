package com.like.likecard.likecard.activities;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A request failed (0 deleting the account): the progress closes and the error is shown. */
public final class DialogErrorListener implements Response.ErrorListener {
    public final int kind;
    public final KProgressHUD progressHud;
    public final Activity activity;

    public DialogErrorListener(int kind, KProgressHUD progressHud, Activity activity) {
        this.kind = kind;
        this.progressHud = progressHud;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null);
    }
}
