/*
 * Error callback for a social login request. On a server error it calls the progress HUD (failures
 * there are only printed) and shows an error dialog with the error object appended. On a network
 * error it gives AppHelper a SocialRetryCallback, whose success sends the same vendor, access
 * token and token secret through loginWithSocial again.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class SocialLoginErrorListener implements ErrorCallback {
    LoginActivity loginActivity;
    KProgressHUD hud;
    String vendor;
    String accessToken;
    String twitterTokenSecret;

    SocialLoginErrorListener(
            LoginActivity loginActivity,
            KProgressHUD hud,
            String vendor, String accessToken, String twitterTokenSecret
    ) {
        this.loginActivity = loginActivity;
        this.hud = hud;
        this.vendor = vendor;
        this.accessToken = accessToken;
        this.twitterTokenSecret = twitterTokenSecret;
    }

    @Override
    public void onError(int code, Object o) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showMessageDialog(loginActivity, 2, loginActivity.getString(R.string.error)+"\n"+o, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A retry builds a new request, with a new HUD, inside loginWithSocial; only this
        // listener's vendor and tokens are reused.
        AppHelper.handleNetworkError(loginActivity, new SocialRetryCallback(this));
    }
}
