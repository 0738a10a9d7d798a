package com.like.likecard.superapp.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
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

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.cart.SessionUploader;

/**
 * The code sent to the e-mail for a forgotten password. A right code gives a reset token and
 * opens CreateNewPasswordActivity (LoginResponseListener case 4).
 */
public class EmailVerifyActivity extends SAActivity {
    public static int requestCode = 0;
    public String email = "";
    public String code = "";
    public EditText pinInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_email_verify);
        super.onCreate(savedInstanceState);
        email = getIntent() != null && getIntent().hasExtra("email") ? getIntent().getStringExtra("email") : "";
        pinInput = findViewById(R.id.pin);
        ((TextView) findViewById(R.id.textView64)).setText(email);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.resend).setOnClickListener(v -> verifyEmail(email));
        findViewById(R.id.verify).setOnClickListener(v -> {
            AppUtils2.hideKeyboard(this);
            code = pinInput.getText().toString().trim();
            if (code.length() < 4) {
                Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                AppUtils2.shakeView(pinInput);
            } else {
                verify(email, code);
            }
        });
    }

    /** Checks the code; the answer is LoginResponseListener case 4. */
    public final void verify(String email, String code) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        send("/api2/login/forgetPasswordVerify", email, code, new LoginResponseListener(this, 4, progressHud, email), progressHud);
    }

    /** Sends the code to the e-mail again. */
    public final void verifyEmail(String email) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        send("/api2/login/forgetPassword", email, "", response -> {
            LikeCardUtilities.dismissProgress(progressHud);
            String message = "";
            try {
                message = new JSONObject((String) response).optString("message");
            } catch (Exception e) {
                Log.d(EmailVerifyActivity.class.getSimpleName(), "Unexpected error", e);
            }
            if (!message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }, progressHud);
    }

    /** Refreshes the session token, then goes on with next. */
    public final void refreshToken(callbacks.FailureCallback next) {
        AppUtilities.refreshToken(this, next);
    }

    private void send(String path, String email, String code, com.android.volley.Response.Listener listener, f_2 progressHud) {
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat(path), listener,
                new SessionUploader(this, progressHud, email, code, 22)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("email", email);
                    if (!code.isEmpty()) params.put("code", code);
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(EmailVerifyActivity.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
