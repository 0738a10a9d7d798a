package com.like.likecard.superapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.cart.SessionUploader;

/**
 * Sign-in by e-mail and password, opened from the sign-in screen. The answer (status 1 signed in,
 * 4 or 5 a code is needed) is handled by StoreResponseHandler case 10.
 */
public class EmailLoginActivity extends SAActivity {
    public EditText emailInput;
    public EditText passwordInput;
    public String loginType = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_login_email);
        super.onCreate(savedInstanceState);
        emailInput = findViewById(R.id.email);
        passwordInput = findViewById(R.id.password);
        ImageButton back = findViewById(R.id.back);
        Button login = findViewById(R.id.login);
        TextView forgotPass = findViewById(R.id.forgot_pass);
        LinearLayout fingerprintLayout = findViewById(R.id.fingerprint_linear);
        fingerprintLayout.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.label)).setText(LikeCardUtilities.tertiaryPrefs.getBoolean("logged_out", false) ? R.string.welcome_back : R.string.welcome);
        emailInput.setText(LikeCardUtilities.prefs.getString("email", ""));
        back.setOnClickListener(v -> finish());
        forgotPass.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordActivity.class).putExtra("email", emailInput.getText().toString().trim())));
        login.setOnClickListener(v -> onLoginClicked());
    }

    public final void onLoginClicked() {
        AppUtils2.hideKeyboard(this);
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(email.isEmpty() ? emailInput : passwordInput);
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, getString(R.string.wrong_email), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(emailInput);
            return;
        }
        if (!AppUtils2.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            return;
        }
        // The signature is the seconds time stamp, the lowered e-mail and the salt.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        submitLogin(email, password, timestamp, timestamp + email.toLowerCase(Locale.getDefault()) + "YOUR_LOGIN_SALT");
    }

    /** Sends the sign-in; hash is the request's signature text. */
    public final void submitLogin(String email, String password, String timestamp, String hash) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/login"),
                new com.like.likecard.likecard.Utilities.StoreResponseHandler(this, progressHud, email, password, 10),
                new SessionUploader(this, progressHud, email, password, 20)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("loginType", loginType);
                    params.put("email", email);
                    params.put("password", password);
                    params.put("time", timestamp);
                    params.put("hash", hash);
                    params.put("deviceId", LikeCardUtilities.deviceId);
                    params.put("playerId", LikeCardUtilities.prefs.getString("playerId", ""));
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(EmailLoginActivity.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Loads the signed-in account's content again, then goes on with next. */
    public final void afterLogin(callback.ActionCallback next) {
        reloadContent(next);
    }

    /** Refreshes the session token, then goes on with next. */
    public final void refreshSession(callbacks.FailureCallback next) {
        AppUtilities.refreshToken(this, next);
    }

    /** Ends the sign-in: the screen that asked for it gets the result, else the home opens. */
    public final void completeLogin() {
        LikeCardUtilities.loggedIn = Boolean.TRUE;
        LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", false).commit();
        setResult(2, new Intent().putExtra("logged_in", true));
        startActivity(new Intent(this, LikeCardUtilities.prefs.getBoolean("enableSuperAppHome", true)
                ? MainActivity.class : com.like.likecard.likecard.activities.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
