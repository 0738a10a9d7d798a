package com.like.likecard.likecard.Utilities;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.models.ProductWinner;

import callbacks.FailureCallback;

/** Adding to the cart failed: an expired session is renewed and the product added again; any other failure shows the error. */
public final class EditCartErrorListener implements Response.ErrorListener, FailureCallback {
    public final KProgressHUD progressHud;
    public final LCActivity activity;
    public final ProductWinner winner;
    public final String country;
    public final boolean confirm;
    public final FailureCallback callback;
    /** The optional fields' values of the first try, sent again when the product is added again. */
    private final String optionalFields = EditCartRequest.optionalFields;

    public EditCartErrorListener(KProgressHUD progressHud, LCActivity activity, ProductWinner winner, String country, boolean confirm,
                                 FailureCallback callback) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.winner = winner;
        this.country = country;
        this.confirm = confirm;
        this.callback = callback;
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
        EditCartRequest.optionalFields = optionalFields;
        AppUtilities.editCartItem(activity, winner, country, confirm, callback);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
