package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** A failed code redeem: the HUD goes and the user may try the same code again. */
public final class RechargeErrorListener implements Response.ErrorListener {
    private final KProgressHUD progressHud;
    private final RechargeActivity activity;
    private final String code;

    public RechargeErrorListener(int flags, KProgressHUD progressHud, RechargeActivity activity, String code) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> activity.redeemCode(code));
    }
}
