package com.like.likecard.likecard.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The cart screen's failed requests, one per case: 2 loading the cart (the user may load it again). */
public final class SessionStore implements callbacks.ActionCallback {
    private final KProgressHUD progressHud;
    private final LCActivity activity;
    private final int kind;

    public SessionStore(KProgressHUD progressHud, LCActivity activity, int kind) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                () -> ShoppingCartActivity.loadCart(activity));
    }
}
