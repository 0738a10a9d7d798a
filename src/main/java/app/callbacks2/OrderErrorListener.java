/*
 * Reports a failed request of one of two kinds and, when the session has expired, replays that
 * request. The public constructors fix the kind: 0 fills the order fields and leaves the e-mail
 * fields null, and 1 does the reverse. The private constructor stores all eleven values unchanged.
 * On a 422 the listener passes itself to AppUtilities.refreshToken as the FailureCallback, so a
 * later onSuccess call rebuilds the original request from the stored fields. A failed refresh
 * reaches the empty onFailure.
 */
package app.callbacks2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.ProductWinner;

import callbacks.FailureCallback;

/**
 * A failed request of AppUtilities, by kind: 0 the Apple Pay order, 1 the e-mail check. An
 * expired session is renewed and the same request sent again; any other failure shows the error
 * (and, for the e-mail check, tells the caller).
 */
public final class OrderErrorListener implements Response.ErrorListener, FailureCallback {
    public final int kind;
    public final KProgressHUD progressHud;
    public final LikeActivity activity;
    public final ProductWinner winner;
    public final String action;
    public final String orderType;
    public final Boolean isDirectBuy;
    public final String email;
    public final String otp;
    public final String fallback;
    public final FailureCallback callback;

    public OrderErrorListener(KProgressHUD progressHud, LCActivity activity, ProductWinner winner, String action, String orderType, Boolean isDirectBuy) {
        // The LCActivity is stored as a LikeActivity here, so onSuccess casts it back before
        // placing the order again.
        this(0, progressHud, activity, winner, action, orderType, isDirectBuy, null, null, null, null);
    }

    public OrderErrorListener(KProgressHUD progressHud, LikeActivity activity, String email, String otp, String fallback, FailureCallback callback) {
        this(1, progressHud, activity, null, null, null, null, email, otp, fallback, callback);
    }

    private OrderErrorListener(int kind, KProgressHUD progressHud, LikeActivity activity, ProductWinner winner, String action, String orderType,
                               Boolean isDirectBuy, String email, String otp, String fallback, FailureCallback callback) {
        this.kind = kind;
        this.progressHud = progressHud;
        this.activity = activity;
        this.winner = winner;
        this.action = action;
        this.orderType = orderType;
        this.isDirectBuy = isDirectBuy;
        this.email = email;
        this.otp = otp;
        this.fallback = fallback;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress HUD is dismissed before the branch, so it is also gone while the token
        // refresh and the replayed request run.
        LikeCardUtilities.dismissProgress(progressHud);
        NetworkResponse answer = error.networkResponse;
        // Only a response with status 422 counts as an expired session. An error with no
        // networkResponse, such as a Volley timeout, falls through to the dialog.
        if (answer != null && answer.statusCode == 422) {
            AppUtilities.refreshToken(activity, this);
            return;
        }
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null);
        // The e-mail check also hands the error text to its caller. An order failure is reported
        // only through the dialog.
        if (kind == 1 && callback != null) callback.onFailure(String.valueOf(error));
    }

    /** The session was renewed: the same request again. */
    @Override
    public void onSuccess(String... messages) {
        // The cast holds because kind 0 is set only by the constructor that takes an LCActivity.
        if (kind == 0) AppUtilities.createApplePayOrder((LCActivity) activity, winner, isDirectBuy, action, orderType);
        else AppUtilities.verifyUserEmail(activity, email, otp, fallback, callback);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
