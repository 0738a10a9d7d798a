package com.like.likecard.superapp.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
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
import java.util.Map;

import app.cart.SessionUploader;

/** Forgotten password: a code goes to the e-mail (answer: LoginResponseListener case 5, then EmailVerifyActivity). */
public class ForgetPasswordActivity extends SAActivity {
    public EditText emailInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_forget_password);
        super.onCreate(savedInstanceState);
        emailInput = findViewById(R.id.email);
        if (getIntent() != null && getIntent().hasExtra("email")) emailInput.setText(getIntent().getStringExtra("email"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.send).setOnClickListener(v -> {
            AppUtils2.hideKeyboard(this);
            String email = emailInput.getText().toString().trim();
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, getString(R.string.wrong_email), Toast.LENGTH_LONG).show();
                AppUtils2.shakeView(emailInput);
            } else if (!AppUtils2.isNetworkConnected(this)) {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            } else {
                sendCode(email);
            }
        });
    }

    public final void sendCode(String email) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/login/forgetPassword"),
                new LoginResponseListener(this, 5, progressHud, email), new SessionUploader(this, progressHud, email, "", 21)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("email", email);
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(ForgetPasswordActivity.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
