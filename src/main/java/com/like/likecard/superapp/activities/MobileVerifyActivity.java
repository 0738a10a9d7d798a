package com.like.likecard.superapp.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.like.likecard.likecard.models.RegCountryItem;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.cart.SessionUploader;
import app.recording.MultiModeHandler;

/**
 * The code sent to the phone after a sign-in that needs one: activateCase "1" confirms the
 * account, "2" this device. loginType says how the sign-in was made: "2" phone, "0" e-mail,
 * "1" a provider. A right code signs in and opens the home (MultiModeHandler case 9).
 */
public class MobileVerifyActivity extends SAActivity {
    public EditText pinInput;
    public String activateCase = "";
    public String loginType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sa_verify);
        super.onCreate(savedInstanceState);
        activateCase = LikeCardUtilities.prefs.getString("activateCase", "");
        loginType = LikeCardUtilities.prefs.getString("loginType", "");
        pinInput = findViewById(R.id.pin);
        ((TextView) findViewById(R.id.mobile)).setText(LikeCardUtilities.prefs.getString("phoneNumber", ""));
        ((TextView) findViewById(R.id.message)).setText(activateCase.equals("2") ? R.string.verify_device_message : R.string.verify_mobile_message);
        for (int id : new int[]{R.id.whatsapp_verify_button, R.id.telegram_button, R.id.chat_button}) findViewById(id).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.sms_resend_button).setOnClickListener(v -> resend());
        findViewById(R.id.verify).setOnClickListener(v -> {
            AppUtils2.hideKeyboard(this);
            String code = pinInput.getText().toString().trim();
            if (code.length() < 4) {
                Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                AppUtils2.shakeView(pinInput);
            } else if (!AppUtils2.isNetworkConnected(this)) {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            } else {
                submitLogin(code);
            }
        });
    }

    /** The sign-in again, with the code: by phone for a phone sign-in, else by e-mail or provider. */
    public final void submitLogin(String code) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        boolean byPhone = loginType.equals("2");
        Map<String, String> params = signInParams();
        params.put(activateCase.equals("2") ? "confirmationDeviceCode" : "confirmationCode", code);
        post(byPhone ? "/api2/login/loginByPhone" : "/api2/login", params, response -> {
            LikeCardUtilities.dismissProgress(progressHud);
            JSONObject json = parse((String) response);
            String status = json.optString("status");
            if (AppUtilities.showSetEmailIfNeeded(this, status)) return;
            if (!status.equals("1")) {
                LikeCardUtilities.showMessageDialog(this, 2, json.optString("message"), null);
                return;
            }
            try {
                LikeCardUtilities.saveUserBalanceInfo(this, json);
                JSONObject data = json.getJSONObject("data");
                LikeCardUtilities.saveCurrencyInfo(data);
                LikeCardUtilities.saveUserInfo(data);
                LikeCardUtilities.saveRegCountryInfo(data);
                LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                LikeCardUtilities.prefs.edit().putString("activateCase", "").putBoolean("login_no_register", false).commit();
                if (data.has("storeInfo"))
                    LikeCardUtilities.prefs.edit().putString("storeId", data.getJSONObject("storeInfo").getString("id")).commit();
            } catch (Exception e) {
                Log.d("ActivateTask", "Unexpected error", e);
            }
            LikeCardUtilities.loggedIn = Boolean.TRUE;
            LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", false).commit();
            afterLogin(new MultiModeHandler((Object) this, 9));
        }, progressHud);
    }

    /** Asks for a new code. */
    public final void resend() {
        f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        post("/api2/login/resendActivationCode", signInParams(), response -> {
            LikeCardUtilities.dismissProgress(progressHud);
            JSONObject json = parse((String) response);
            if (json.optString("status").equals("1")) Toast.makeText(this, json.optString("message"), Toast.LENGTH_LONG).show();
            else LikeCardUtilities.showMessageDialog(this, 2, json.optString("message"), null);
        }, progressHud);
    }

    /** Loads the signed-in account's content again, then goes on with next. */
    public final void afterLogin(callback.ActionCallback next) {
        reloadContent(next);
    }

    private Map<String, String> signInParams() {
        Map<String, String> params = new HashMap<>();
        RegCountryItem country = null;
        try {
            country = LikeCardUtilities.gson.fromJson(LikeCardUtilities.prefs.getString("RegCountry", ""), RegCountryItem.class);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        params.put("countryCode", country == null ? "" : country.code());
        params.put("mobileNumber", LikeCardUtilities.prefs.getString("phoneNumber", ""));
        params.put("email", LikeCardUtilities.prefs.getString("email", ""));
        params.put("password", LikeCardUtilities.prefs.getString("password", ""));
        params.put("loginType", loginType.equals("1") ? "1" : "0");
        if (loginType.equals("1")) {
            params.put("vendor", LikeCardUtilities.prefs.getString("social_vendor", ""));
            params.put("accessToken", LikeCardUtilities.prefs.getString("socialIdToken", ""));
        }
        params.put("deviceId", LikeCardUtilities.deviceId);
        return params;
    }

    private void post(String path, Map<String, String> params, com.android.volley.Response.Listener listener, f_2 progressHud) {
        Request request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat(path), listener,
                new SessionUploader(this, progressHud, path, "", 24)) {
            @Override
            protected Map<String, String> getParams() {
                params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    private JSONObject parse(String response) {
        try {
            return new JSONObject(response);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
            return new JSONObject();
        }
    }
}
