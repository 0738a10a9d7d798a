package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * A failed balance log load: the HUD goes and the screen says so; the recharge screen may load
 * again on scroll, the transactions screen keeps its tab.
 */
public final class BalanceErrorListener implements Response.ErrorListener {
    public LCActivity activity;
    public KProgressHUD progressHud;
    public String offset;
    public int page;

    public BalanceErrorListener() {
    }

    public BalanceErrorListener(LCActivity activity, KProgressHUD progressHud, String offset, int page, int unused) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.offset = offset;
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        if (activity instanceof RechargeActivity) ((RechargeActivity) activity).balanceLoading = false;
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + ": " + error, null);
    }
}
