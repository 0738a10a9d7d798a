package com.like.likecard.likecard.activities;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import app.home.TaskDispatcher;

/**
 * The error answer of the address countries request: an expired session is refreshed and the
 * countries are asked again (TaskDispatcher case 17); any other error is shown. For the cart's
 * coupon it offers to send the code again.
 */
public final class AddressUpsertRequest implements Response.ErrorListener {
    public final Object activity;
    public final KProgressHUD progressHud;
    public final Object request;

    public AddressUpsertRequest(UpsertAddressActivity activity, KProgressHUD progressHud, FollowUpCallback request) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.request = request;
    }

    /** The cart's coupon request (kind 2): the error is shown and the same code may be sent again. */
    public AddressUpsertRequest(KProgressHUD progressHud, int kind, LCActivity activity, String couponCode) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.request = couponCode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!(activity instanceof UpsertAddressActivity)) {
            LikeCardUtilities.dismissProgress(progressHud);
            LCActivity screen = (LCActivity) activity;
            LikeCardUtilities.showConfirmDialog(screen, screen.getString(R.string.connection_error), R.string.retry, R.string.cancel,
                    () -> ShoppingCartActivity.applyCoupon(screen, (String) request));
            return;
        }
        LikeCardUtilities.dismissProgress(progressHud);
        int status = error.networkResponse == null ? 0 : error.networkResponse.statusCode;
        if ((status == 401 || status == 422) && LikeCardUtilities.getCurrentUser() != null) {
            AppUtilities.refreshToken((UpsertAddressActivity) activity, new TaskDispatcher(this, 17));
            return;
        }
        Activity screen = (Activity) activity;
        LikeCardUtilities.showMessageDialog(screen, 2, screen.getString(R.string.error) + "\n" + error, null);
    }
}
