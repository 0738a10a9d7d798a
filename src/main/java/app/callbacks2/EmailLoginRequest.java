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

/** POST of the e-mail sign-in: e-mail, password and the signed time stamp. */
public final class EmailLoginRequest extends BaseRequest {
    public final LoginActivity activity;
    public final String email;
    public final String password;
    public final String timestamp;

    public EmailLoginRequest(LoginActivity activity, Context context, String url, Response.Listener listener,
                             Response.ErrorListener errorListener, String email, String password, String timestamp) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.timestamp = timestamp;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("loginType", "0");
            params.put("email", email);
            params.put("password", password);
            params.put("time", timestamp);
            params.put("hash", activity.requestSignature);
            params.put("deviceId", LikeCardUtilities.deviceId);
            params.put("playerId", LikeCardUtilities.prefs.getString("playerId", ""));
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
