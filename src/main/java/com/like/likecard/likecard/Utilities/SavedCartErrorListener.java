package com.like.likecard.likecard.Utilities;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callbacks.FailureCallback;

/** The app's own error listener: using a saved cart failed; an expired session is renewed and the cart asked for again; any other failure shows the error. */
public final class SavedCartErrorListener implements Response.ErrorListener, FailureCallback {
    public final KProgressHUD progressHud;
    public final LCActivity activity;
    public final String cartId;

    public SavedCartErrorListener(KProgressHUD progressHud, LCActivity activity, String cartId) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.cartId = cartId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LikeCardUtilities.dismissProgress(progressHud);
        NetworkResponse answer = error.networkResponse;
        if (answer != null && answer.statusCode == 422) {
            AppUtilities.refreshToken(activity, this);
        } else {
            LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null);
        }
    }

    @Override
    public void onSuccess(String... messages) {
        AppUtilities.useSavedCart(activity, cartId);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
