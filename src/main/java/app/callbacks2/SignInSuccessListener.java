package app.callbacks2;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.superapp.activities.LoginActivity;

import app.cart.LoginArgs;

import java.util.HashMap;
import java.util.Map;

/**
 * A provider sign-in finished (0 a new one, 2 one left pending): its token goes to the server,
 * which signs the account in, asks for a phone number or sends a code.
 */
public final class SignInSuccessListener implements OnSuccessListener<AuthResult> {
    public final LoginActivity activity;
    public final String providerId;
    public final int kind;

    public SignInSuccessListener(LoginActivity activity, String providerId, int kind) {
        this.activity = activity;
        this.providerId = providerId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AuthResult result) {
        String vendor = providerId.replace(".com", "");
        String token = result.getCredential() == null ? "" : result.getCredential().getToken();
        String email = result.getUser() == null || result.getUser().getEmail() == null ? "" : result.getUser().getEmail();
        activity.loginType = "1";
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        Request request = new BaseRequest(activity, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/login"),
                new com.like.likecard.likecard.Utilities.StoreResponseHandler(activity, progressHud, vendor, token, 0),
                new LoginArgs(activity, progressHud, vendor, token, email, 1)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("loginType", "1");
                    params.put("vendor", vendor);
                    params.put("accessToken", token);
                    params.put("email", email);
                    params.put("deviceId", LikeCardUtilities.deviceId);
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(SignInSuccessListener.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
