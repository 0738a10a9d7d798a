package app.callbacks2;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/** POST of the phone sign-in: country code, number and, when given, the password. */
public final class PhoneLoginRequest extends BaseRequest {
    public final LoginActivity activity;
    public final String countryCode;
    public final String password;
    public final String mobileNumber;

    public PhoneLoginRequest(LoginActivity activity, Context context, String url, Response.Listener listener,
                             Response.ErrorListener errorListener, String countryCode, String password, String mobileNumber) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.countryCode = countryCode;
        this.password = password;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("countryCode", countryCode);
            params.put("mobileNumber", mobileNumber);
            if (!password.isEmpty()) {
                params.put("password", password);
            }
            params.put("deviceId", LikeCardUtilities.deviceId);
            params.put("playerId", LikeCardUtilities.prefs.getString("playerId", ""));
            params.put("activationCouponCode", activity.activationCouponCode == null ? "" : activity.activationCouponCode);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
