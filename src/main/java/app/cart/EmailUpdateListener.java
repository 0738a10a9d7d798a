package app.cart;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.EmailCallback;

import callbacks.FailureCallback;

/**
 * Setting the e-mail with its code failed: an expired session is renewed and the same e-mail and
 * code sent again; any other failure shows the error.
 */
public final class EmailUpdateListener implements Response.ErrorListener, FailureCallback {
    public final KProgressHUD progressHud;
    public final LikeActivity activity;
    public final String email;
    public final String otp;
    public final EmailCallback callback;

    public EmailUpdateListener(KProgressHUD progressHud, LikeActivity activity, String email, String otp, EmailCallback callback) {
        this.progressHud = progressHud;
        this.activity = activity;
        this.email = email;
        this.otp = otp;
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
        AppUtilities.setUserEmailWithListener(activity, email, otp, callback);
    }

    @Override
    public void onFailure(String... messages) {
    }
}
