package app.cart;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * A sign-in's arguments, kept for the error answer of its request: 3 the phone sign-in (identifier
 * is the number, code the country code), 1 a provider sign-in, 0 setting the passcode.
 */
public final class LoginArgs implements Response.ErrorListener {
    public final Object activity;
    public final Object progressHud;
    public final Object identifier;
    public final Object password;
    public final Object code;
    public final int kind;

    public LoginArgs(Object activity, Object progressHud, String code, String identifier, String password, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.code = code;
        this.identifier = identifier;
        this.password = password;
        this.kind = kind;
    }

    /** Setting or resetting the passcode: action, passcode and the value to fall back to. */
    public LoginArgs(Object progressHud, Object activity, String action, String passcode, String fallback) {
        this(activity, progressHud, action, passcode, fallback, 0);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Activity screen = (Activity) activity;
        LikeCardUtilities.dismissProgress((KProgressHUD) progressHud);
        String status = error.networkResponse == null ? "" : ": " + error.networkResponse.statusCode;
        LikeCardUtilities.showMessageDialog(screen, 2, screen.getString(R.string.error) + status + "\n" + error, null);
    }
}
