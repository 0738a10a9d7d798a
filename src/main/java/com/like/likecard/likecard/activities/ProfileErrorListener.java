package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** Saving the profile failed: the error is shown with a retry that sends it again. */
public final class ProfileErrorListener implements Response.ErrorListener {
    public final UpdateProfileActivity activity;
    public final KProgressHUD progressHud;
    public final String passcode;

    public ProfileErrorListener(UpdateProfileActivity activity, KProgressHUD progressHud, String passcode) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.passcode = passcode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> activity.updateProfile(passcode));
    }
}
