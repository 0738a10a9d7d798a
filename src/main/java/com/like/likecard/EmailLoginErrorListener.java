/*
 * Error callback for an email login request. Each failure first calls the progress HUD inside its
 * own try/catch, so a failure there is only printed. A server error then shows an error dialog
 * with the error object appended, and a network error is handed to AppHelper with a retry callback
 * built from this listener.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class EmailLoginErrorListener implements ErrorCallback {
    LoginActivity loginActivity;
    KProgressHUD hud;
    /**
     * email, password, hash and time are the arguments of the original loginWithEmail call. They
     * are kept here, package-visible, with the activity and HUD, and the retry callback receives
     * this listener.
     */
    String email;
    String password;
    String hash;
    String time;

    EmailLoginErrorListener(
            LoginActivity loginActivity,
            KProgressHUD hud,
            String email,
            String password,
            String hash,
            String time
    ) {
        this.loginActivity = loginActivity;
        this.hud = hud;
        this.email = email;
        this.password = password;
        this.hash = hash;
        this.time = time;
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
        AppHelper.handleNetworkError(loginActivity, new EmailLoginRetryCallback(this));
    }
}
