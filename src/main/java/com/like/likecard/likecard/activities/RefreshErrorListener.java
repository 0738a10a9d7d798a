package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

/** The session could not be renewed (1): the user is signed out and the app starts over. */
public final class RefreshErrorListener implements callbacks.ActionCallback {
    public final KProgressHUD progressHud;
    public final LikeActivity activity;
    public final int kind;

    public RefreshErrorListener(KProgressHUD progressHud, LikeActivity activity, int kind) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        AppUtilities.requestCount = 0;
        AppSession.logout(activity);
    }
}
