package com.like.likecard.superapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.RegCountryItem;


import java.util.HashMap;
import java.util.Map;

import app.cart.SessionUploader;
import app.recording.VideoPipelineHelper;

/**
 * After a provider sign-in that the server has no phone number for: the number is asked, then the
 * provider sign-in is sent again with it (answer: LoginResponseListener's default case).
 */
public class SocialLoginActivity extends SAActivity {
    public CountryCodePicker countryCodePicker;
    public EditText phoneInput;
    public RegCountryItem selectedCountry;
    public String loginType = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_login_social);
        super.onCreate(savedInstanceState);
        countryCodePicker = findViewById(R.id.country_picker);
        phoneInput = findViewById(R.id.mobile);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.login).setOnClickListener(v -> socialLogin(LikeCardUtilities.prefs.getString("social_vendor", ""),
                LikeCardUtilities.prefs.getString("socialIdToken", ""), LikeCardUtilities.prefs.getString("email", "")));
        if (AppUtils2.isNetworkConnected(this)) {
            AppUtilities.loadRegCountries(this, new VideoPipelineHelper(this, 9));
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /** The provider sign-in with the number typed here. */
    public final void socialLogin(String provider, String token, String email) {
        AppUtils2.hideKeyboard(this);
        String mobile = phoneInput.getText().toString().trim().replaceAll("\\s+", "").replaceFirst("^0+", "");
        if (mobile.length() < 5 || selectedCountry == null) {
            Toast.makeText(this, getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(phoneInput);
            return;
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        String phone = selectedCountry.code() + mobile;
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/login"),
                new LoginResponseListener(this, 7, progressHud, phone), new SessionUploader(this, progressHud, provider, token, 25)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("loginType", "1");
                    params.put("vendor", provider);
                    params.put("accessToken", token);
                    params.put("email", email);
                    params.put("mobile", phone);
                    params.put("countryId", selectedCountry.id());
                    params.put("deviceId", LikeCardUtilities.deviceId);
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(SocialLoginActivity.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Loads the signed-in account's content again, then goes on with next. */
    public final void onLoginSuccess(callback.ActionCallback next) {
        reloadContent(next);
    }

    /** Ends the sign-in: the home opens. */
    public final void completeLogin() {
        LikeCardUtilities.loggedIn = Boolean.TRUE;
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
