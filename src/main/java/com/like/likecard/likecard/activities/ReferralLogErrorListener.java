package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The referrals log could not be loaded (0): the error is shown with a retry. */
public final class ReferralLogErrorListener implements Response.ErrorListener {
    public final ReferralsActivity activity;
    public final KProgressHUD progressHud;
    public final int kind;

    public ReferralLogErrorListener(ReferralsActivity activity, KProgressHUD progressHud, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                activity::loadReferralLog);
    }
}
