package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The payment screen's failed requests, one per case: 2 loading the methods (the user may load them again). */
public final class FileUtils implements Response.ErrorListener {
    private final com.kaopiz.kprogresshud.f_2 progressHud;
    private final LCActivity activity;
    private final int kind;

    public FileUtils(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, int kind) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> PaymentMethodsActivity.loadPaymentMethods(activity));
    }
}
