package com.like.likecard.superapp.activities;

import android.content.Intent;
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

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.cart.SessionUploader;

/** A new password for a forgotten one, with the reset token the e-mail code gave. */
public class CreateNewPasswordActivity extends SAActivity {
    public EditText newPassword;
    public EditText newPasswordConfirm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_create_new_password);
        super.onCreate(savedInstanceState);
        newPassword = findViewById(R.id.new_password);
        newPasswordConfirm = findViewById(R.id.new_password_confirm);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.reset).setOnClickListener(v -> onResetClicked());
    }

    public final void onResetClicked() {
        AppUtils2.hideKeyboard(this);
        String password = newPassword.getText().toString().trim();
        // The same rules as the profile: six characters at least, a letter and a digit.
        int error = password.length() < 6 ? R.string.short_password : !password.matches(".*[a-zA-Z].*") ? R.string.letter_password
                : !password.matches(".*[0-9].*") ? R.string.digit_password
                : !password.equals(newPasswordConfirm.getText().toString().trim()) ? R.string.confirm_password_wrong : 0;
        if (error != 0) {
            Toast.makeText(this, getString(error), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(newPassword);
            return;
        }
        String email = getIntent().getStringExtra("email");
        String resetToken = getIntent().getStringExtra("resetToken");
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/login/resetPassword"), response -> {
            LikeCardUtilities.dismissProgress(progressHud);
            JSONObject json;
            try {
                json = new JSONObject((String) response);
            } catch (Exception e) {
                json = new JSONObject();
            }
            if (json.optString("status").equals("1")) {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, EmailLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                LikeCardUtilities.showMessageDialog(this, 2, json.optString("message"), null);
            }
        }, new SessionUploader(this, progressHud, email, resetToken, 23)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("email", email == null ? "" : email);
                    params.put("resetToken", resetToken == null ? "" : resetToken);
                    params.put("password", password);
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(CreateNewPasswordActivity.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
