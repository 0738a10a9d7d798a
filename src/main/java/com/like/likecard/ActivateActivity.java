/*
 * Runs the confirmation-code screen for one of four flows, chosen by the stored activateCase:
 * account activation, device activation, passcode set, or passcode reset. onCreate reads the case,
 * login type, social tokens and timer lengths from AppHelper.prefs, fills the titles and wires the
 * buttons, then starts the resend countdowns and schedules the support layouts to appear later.
 * Code submission, resend, number change and Telegram activation each build a time-stamped
 * encrypted string in the shared requestHash field, then queue a Volley request whose callback
 * parses a JSON "status" string. A status of "1" on login stores the returned data and opens
 * LCMainActivity. Server errors show a dialog, and network errors offer a retry that runs the same
 * method again.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.RegCountryItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.adapters.RegCountryCodeAdapter;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.CipherUtils;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View fields are assigned in onCreate after setContentView, so every click handler and request
 * callback below assumes onCreate has already finished.
 */
public class ActivateActivity extends AppCompatActivity {
    TextInputEditText confirmInput;
    Button confirmButton;
    Button resendButton;
    /**
     * Replaced with a new Dialog each time showChangeNumberDialog runs, and null before the first
     * call, which is why every dismiss call on it is wrapped in try/catch.
     */
    Dialog changeNumberDialog;
    Button zendeskButton;
    Button whatsappVerifyButton;
    Button whatsappButton;
    Button telegramButton;
    RelativeLayout zendeskButtonLayout;
    RelativeLayout smsResendLayout;
    RelativeLayout whatsappButtonLayout;
    RelativeLayout whatsappVerifyLayout;
    RelativeLayout telegramButtonLayout;
    RelativeLayout smsButtonLayout;
    Button smsButton;
    LinearLayout supportLayout;
    ImageButton closeButton;
    TextView title1;
    TextView title2;
    TextView mobileLabel;
    TextView changeNumberLink;
    CountdownView smsResendTimer;
    CountdownView whatsappVerifyTimer;
    TextView titleText;
    /**
     * Set when the change-number dialog loads countries or the user picks one; onSaveNumberClicked
     * will not go on while it is still null.
     */
    RegCountryItem selectedCountry;
    LinearLayout phoneLayout;
    /**
     * Holds the full number built in onSaveNumberClicked, country code plus local digits, which
     * the confirm callback passes to changeNumber.
     */
    String phoneNumber = "";
    /**
     * Overwritten by each of the four request methods just before queuing. Their getParams read
     * this field rather than a local copy.
     */
    String requestHash = "";
    /**
     * Read from prefs in onCreate. When it equals "1", the login, resend and Telegram requests
     * also send socialVendor, socialAccessToken and socialTwitterTokenSecret.
     */
    String loginType = "";
    String socialVendor = "";
    String socialAccessToken = "";
    String socialTwitterTokenSecret = "";
    /**
     * These defaults are in milliseconds: 120000 is two minutes. The two resend timeouts drive the
     * countdown views, and the three reveal delays drive revealHandler.
     */
    long whatsappResendTimeoutMs = 120000;
    long smsResendTimeoutMs = 120000;
    long whatsappRevealDelayMs = 120000;
    long smsRevealDelayMs = 120000;
    long telegramRevealDelayMs = 120000;
    /**
     * Created on the thread that builds the activity, so the posted reveal runnables run there.
     * onDestroy empties it.
     */
    private final Handler revealHandler = new Handler();
    String activateCase = "1"; //1=>activate account,2=>activate device,3=>set passcode activation, 4=>reset passcode activation

    /**
     * Posted by scheduleLayoutReveals. Each of the three reveal methods also shows supportLayout,
     * so whichever delay fires first makes it visible.
     */
    private void showWhatsappVerifyLayout() {
        supportLayout.setVisibility(View.VISIBLE);
        whatsappVerifyLayout.setVisibility(View.VISIBLE);

    }

    private void showTelegramLayout() {
        supportLayout.setVisibility(View.VISIBLE);
        telegramButtonLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Delegates to onBackPressed, so the close button behaves like the system back key.
     */
    private void onCloseClicked(View view){
        onBackPressed();
    }

    private void onConfirmClicked(View view){
        // The empty-field check runs before the connectivity check, so an empty code is
        // highlighted and nothing is sent even when offline.
        if (confirmInput.getText().toString().equals("")){
            Toast.makeText(this,getString(R.string.fill_data),Toast.LENGTH_LONG).show();
            UiUtils.highlightField(confirmInput);
            return;
        }
        if (UiUtils.isConnected(this)){
            // Cases 3 and 4 send the entered code and the stored passCode to
            // AppHelper.verifyPasscode with "set" or "reset". Any other activateCase value falls
            // through and does nothing.
            switch (activateCase){
                case "1":
                case "2":
                    //Activate account / device
                    submitConfirmationCode();
                    break;
                case "3":
                    //Activate & set passcode
                    AppHelper.verifyPasscode(this,"set",AppHelper.prefs.getString("passCode",""),confirmInput.getText().toString());
                    break;
                case "4":
                    AppHelper.verifyPasscode(this,"reset",AppHelper.prefs.getString("passCode",""),confirmInput.getText().toString());
                    break;
            }
        } else {
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The SMS resend button passes resendType "1" and the WhatsApp button passes "2". resendCode
     * only sends this value in its non-passcode branch.
     */
    private void onResendSmsClicked(View view){
        if (UiUtils.isConnected(this)){
            resendCode("1");
        } else {
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
    }

    private void onResendWhatsappClicked(View view){
        if (UiUtils.isConnected(this)){
            resendCode("2");
        } else {
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
    }

    private void openTelegramBot(View view){
        // Builds a t.me link from the stored telegramActivationBot name.
        AppHelper.openUrl(this,"https://t.me/" + AppHelper.prefs.getString("telegramActivationBot",""));
    }

    private void contactSupport(View view){
        AppHelper.openSupportChat(this,null,"likecard");
    }

    /**
     * Opens an SMS to the stored smsNumber whose body is a case-specific heading, a newline, then
     * the stored smsMessage. An unknown activateCase sends nothing.
     */
    private void sendSmsActivation(View view){
        switch (activateCase) {
            case "1":
                AppHelper.sendSms(this,AppHelper.prefs.getString("smsNumber",""),getString(R.string.account_activate) + "\n" + AppHelper.prefs.getString("smsMessage",""));
                break;
            case "2":
                AppHelper.sendSms(this,AppHelper.prefs.getString("smsNumber",""),getString(R.string.device_activate) + "\n" + AppHelper.prefs.getString("smsMessage",""));
                break;
            case "3":
                AppHelper.sendSms(this,AppHelper.prefs.getString("smsNumber",""),getString(R.string.passcode_set_activate) + "\n" + AppHelper.prefs.getString("smsMessage",""));
                break;
            case "4":
                AppHelper.sendSms(this,AppHelper.prefs.getString("smsNumber",""),getString(R.string.passcode_reset_activate) + "\n" + AppHelper.prefs.getString("smsMessage",""));
                break;
        }
    }

    private void onTelegramClicked(View view){
        // Case 1 only opens ApiConfig.friendsEarnBackgroundUrl, with no request. Other cases need
        // connectivity and then call activateViaTelegram.
        if (activateCase.equals("1")) {
            //Activate Account
            AppHelper.openUrl(this, ApiConfig.friendsEarnBackgroundUrl);
        } else {
            if (UiUtils.isConnected(this)){
                activateViaTelegram();
            } else {
                Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onChangeNumberClicked(View view){
        showChangeNumberDialog();
    }

    private void dismissChangeNumberDialog(View view){
        // The try/catch covers a null changeNumberDialog, which happens when this runs before any
        // dialog has been built.
        try {
            changeNumberDialog.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks in a fixed order and reports only the first failure: an empty field or no country,
     * then fewer than 5 characters, then the UiUtils number and country checks. The length check
     * uses the untrimmed text.
     */
    private void onSaveNumberClicked(TextInputEditText mobile, View view){
        if (mobile.getText().toString().equals("") || selectedCountry == null){
            Toast.makeText(ActivateActivity.this,getString(R.string.fill_data),Toast.LENGTH_LONG).show();
            UiUtils.highlightField(mobile);
        } else if (mobile.getText().toString().length() < 5){
            Toast.makeText(ActivateActivity.this, getString(R.string.short_phone),Toast.LENGTH_LONG).show();
        } else if (!UiUtils.isValidNumber(mobile.getText().toString()) || !UiUtils.isValidPhone(selectedCountry.code, mobile.getText().toString())){
            Toast.makeText(ActivateActivity.this, getString(R.string.wrong_phone),Toast.LENGTH_LONG).show();
            UiUtils.highlightField(mobile);
            UiUtils.hideKeyboard(ActivateActivity.this);
        } else {
            // A leading zero is dropped before the country code is prefixed. For example, code
            // "44" with input "07123456789" gives "447123456789". Input without a leading zero is
            // appended trimmed.
            if (mobile.getText().toString().trim().startsWith("0")){
                String newNumber = mobile.getText().toString().trim().substring(1).trim();
                phoneNumber = selectedCountry.code + newNumber;
            } else {
                phoneNumber = selectedCountry.code + mobile.getText().toString().trim();
            }
            // Nothing changes until the user accepts this confirmation, which shows phoneNumber
            // inside mobile_confirm_message. onCancel is empty, so cancelling leaves the
            // change-number dialog open.
            AppHelper.showConfirmDialog(this, getString(R.string.confirmation), String.format(getString(R.string.mobile_confirm_message),phoneNumber), R.string.ok, R.string.cancel, new ResultCallback() {
                @Override
                public void onConfirm(String... extra) {

                    try {
                        // The dialog closes before the connectivity check, so an offline confirm
                        // closes it and only shows a toast.
                        changeNumberDialog.dismiss();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    if (UiUtils.isConnected(ActivateActivity.this)) {
                        // Passes the field phoneNumber and selectedCountry by value. If the
                        // request fails, its retry listener reuses these same values.
                        changeNumber(phoneNumber, selectedCountry);
                    } else {
                        Toast.makeText(ActivateActivity.this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onCancel(String... extra) {
                }
            });
        }
    }

    /**
     * Each call builds a fresh bottom-anchored dialog. Back and outside touches are disabled, so
     * it closes only through Cancel, a confirmed change, or a successful changeNumber response.
     */
    private void showChangeNumberDialog(){
        changeNumberDialog = new Dialog(ActivateActivity.this,R.style.DialogSlideAnim);
        changeNumberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changeNumberDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        changeNumberDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        changeNumberDialog.setContentView(R.layout.dialog_change_activate_number);
        changeNumberDialog.setCancelable(false);
        changeNumberDialog.setCanceledOnTouchOutside(false);
        changeNumberDialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLanguage(ActivateActivity.this, AppHelper.language);

        TextInputEditText mobile = changeNumberDialog.findViewById(R.id.mobile);
        TextInputEditText chooseCountry = changeNumberDialog.findViewById(R.id.choose_country);
        TextInputEditText countryCode = changeNumberDialog.findViewById(R.id.country_code);

        Button cancelButton = changeNumberDialog.findViewById(R.id.cancel);
        Button saveButton = changeNumberDialog.findViewById(R.id.save);

        // Countries load only when online. Offline, the dialog still opens with empty country
        // fields, and selectedCountry keeps any earlier value, so Save may report fill_data.
        if (UiUtils.isConnected(this)){
            AppHelper.loadRegCountries(this, false, new ResultCallback() {
                @Override
                public void onConfirm(String... extra) {
                    // The default country is the loaded country whose id matches
                    // AppHelper.getCurrentCountry(). If none matches, it is the first entry of
                    // AppHelper.regCountries.
                    selectedCountry = AppHelper.findRegCountry(AppHelper.getCurrentCountry().id);
                    if (selectedCountry == null){
                        selectedCountry = AppHelper.regCountries.get(0);
                    }

                    chooseCountry.setText(selectedCountry.name);
                    // The code is shown with a trailing " - " so it reads as a prefix before the
                    // mobile field.
                    countryCode.setText(selectedCountry.code + " - ");
                    chooseCountry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty loaded list makes the country field ignore taps.
                            if (AppHelper.regCountries != null && AppHelper.regCountries.size() == 0){
                                return;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(ActivateActivity.this,R.style.DialogSlideAnim);
                            builder.setTitle(getString(R.string.choose_country));

                            RegCountryCodeAdapter adapter = new RegCountryCodeAdapter(ActivateActivity.this, android.R.layout.simple_list_item_1, AppHelper.regCountries);
                            builder.setAdapter(adapter, (dialogInterface, i) -> {
                                // The picked index i maps directly into AppHelper.regCountries,
                                // the same list the adapter was built from, so the name, code and
                                // selectedCountry stay in step.
                                selectedCountry = AppHelper.regCountries.get(i);
                                chooseCountry.setText(selectedCountry.name);
                                countryCode.setText(selectedCountry.code + " - ");
                            });
                            AlertDialog alert = builder.create();
                            alert.show();

                        }
                    });
                }

                @Override
                public void onCancel(String... extra) {
                }
            });
        } else {
            Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissChangeNumberDialog(view);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveNumberClicked(mobile, view);
            }
        });

        // show() can throw if the activity's window is no longer valid. The exception is only
        // printed.
        try {
            if (changeNumberDialog != null) {
                changeNumberDialog.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Posts the entered code to /api2/login with the stored email, password and loginType, plus
     * the social tokens for social logins, and hands the reply to handleLoginResponse. onError
     * shows the response body in an error dialog. onVolleyError offers a retry that calls this
     * method again, which re-reads the input field and builds a new time and hash.
     */
    private void submitConfirmationCode(){
        final KProgressHUD progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHUD.p();
        } catch (Exception e){
            e.printStackTrace();
        }

        final CipherUtils c = new CipherUtils(Cipher.ENCRYPT_MODE);
        // Whole seconds since the epoch. The same string is sent as the time parameter and starts
        // the hashed text.
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        // Request hash: time + lowercased email + salt, encrypted
        requestHash = time + AppHelper.prefs.getString("email","").trim().toLowerCase(Locale.getDefault()) + "HASH_SALT_PLACEHOLDER";
        try {
            requestHash = CipherUtils.encode(c.encrypt(requestHash));
        } catch (Exception e){
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/login";

        Request<String> strReq = new ApiStringRequest( 0,this,1,url, response -> handleLoginResponse(progressHUD, response), new ErrorCallback() {
            @Override
            public void onError(int statusCode, Object responseBody) {
                try {
                    progressHUD.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showMessageDialog(ActivateActivity.this, 2, getString(R.string.error) + "\n" + responseBody, null);

            }

            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    progressHUD.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(ActivateActivity.this, new ResultCallback() {
                    @Override
                    public void onConfirm(String... extra) {

                        submitConfirmationCode();
                    }

                    @Override
                    public void onCancel(String... extra) {
                    }
                });

            }
        })
        {
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                try {
                    if (loginType.equals("1")){
                        params.put("vendor",socialVendor);
                        params.put("accessToken", socialAccessToken);
                        params.put("twitterTokenSecret", socialTwitterTokenSecret);
                    }

                    // Case 2 sends the code as confirmationDeviceCode. Any other case sends it as
                    // confirmationCode; only case 1 reaches here from onConfirmClicked.
                    if (activateCase.equals("2")){
                        params.put("confirmationDeviceCode",confirmInput.getText().toString().trim());
                    } else {
                        params.put("confirmationCode",confirmInput.getText().toString().trim());
                    }
                    params.put("loginType",loginType);
                    params.put("time",time);
                    params.put("hash",requestHash);
                    params.put("email",AppHelper.prefs.getString("email",""));
                    params.put("password",AppHelper.prefs.getString("password",""));
                } catch (Exception e){
                    e.printStackTrace();
                }
                return params;

            }
        };

        // Volley's DefaultRetryPolicy arguments mean an initial timeout of 0 ms, one retry and a
        // backoff multiplier of 1. The shared queue's whole cache is cleared before this request
        // is added, not only the entry for this URL.
        strReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(strReq);
    }

    /**
     * Package-visible and final so ChangeNumberRetryListener can call it again with the same
     * arguments. The phoneNumber parameter shadows the field of the same name, and both the
     * request parameters and the success handler use the parameter. It posts phone, countryId,
     * email, password, time and hash to /api2/login/changeNumber.
     */
    final void changeNumber(String phoneNumber, RegCountryItem regCountryItem){
        final KProgressHUD progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHUD.p();
        } catch (Exception e){
            e.printStackTrace();
        }

        // A new encrypt-mode CipherUtils is made for each call. activateViaTelegram uses the
        // shared AppHelper.cipherUtils instead.
        final CipherUtils c = new CipherUtils(Cipher.ENCRYPT_MODE);
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        requestHash = time + AppHelper.prefs.getString("email","").trim().toLowerCase(Locale.getDefault()) + "HASH_SALT_PLACEHOLDER";
        try {
            requestHash = CipherUtils.encode(c.encrypt(requestHash));
        } catch (Exception e){
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/login/changeNumber";

        Request<String> strReq = new ApiStringRequest( 0,this,1,url, response -> {
            try {
                progressHUD.i();
            } catch (Exception e){
                e.printStackTrace();
            }

            // A reply that is not JSON leaves status "", so only the change link is hidden and no
            // dialog appears.
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject(response);
            } catch (Exception e){
                e.printStackTrace();
            }
            String message = "";
            String status = "";
            if (jsonData != null) {
                try {
                    if (jsonData.has("message")){
                        message = jsonData.getString("message");
                    }

                    if (jsonData.has("status")){
                        status = jsonData.getString("status");
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

            }
            // The link hides after any reply, whatever the status. In the code shown, only
            // onCreate makes it visible, and only for case 1.
            changeNumberLink.setVisibility(View.GONE);

            // Status "0" shows the server message. Statuses other than "0" and "1" do nothing
            // beyond hiding the link.
            if (status.equals("0")){

                try {
                    AppHelper.showMessageDialog(this, 2, message, null);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (status.equals("1")) {
                if (!message.equals("")) {
                    Toast.makeText(ActivateActivity.this, message, Toast.LENGTH_LONG).show();
                }
                try {
                    // Masks as country code, then "XXXXX", then the full number from index 8. For
                    // example, code "44" and "447123456789" give "44XXXXX6789". A number shorter
                    // than 8 characters throws; Crashlytics then gets the number, activateCase and
                    // exception, and the label keeps its old text.
                    mobileLabel.setText(getString(R.string.sent_to) + ": " + regCountryItem.code + "XXXXX" + phoneNumber.substring(8));
                } catch (Exception e){
                    FirebaseCrashlytics.getInstance().log("ActivateActivity : new_mobile:" + phoneNumber);
                    FirebaseCrashlytics.getInstance().log("ActivateActivity : activateCase:" + activateCase);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
                // The new number is persisted in three places: the phoneNumber pref, both phone
                // fields of the stored user JSON (only if a user exists), and the RegCountry pref
                // as gson JSON.
                AppHelper.prefs.edit().putString("phoneNumber",phoneNumber).apply();

                UserItem userItem = AppHelper.getUser();
                if (userItem != null){
                    userItem.userPhone = phoneNumber;
                    userItem.userMobile = phoneNumber;
                    String userString = AppHelper.gson.toJson(userItem);
                    AppHelper.prefs.edit().putString("user", userString).apply();
                }

                String regCountryJson = AppHelper.gson.toJson(regCountryItem);
                AppHelper.prefs.edit().putString("RegCountry",regCountryJson).apply();

                try {
                    // The change-number dialog was already dismissed in onSaveNumberClicked's
                    // confirm callback. This second dismiss is caught if it throws.
                    changeNumberDialog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }}, new ChangeNumberErrorListener(this, progressHUD, phoneNumber, regCountryItem))
        {
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                try {
                    params.put("time",time);
                    params.put("hash",requestHash);
                    params.put("phone",phoneNumber);
                    params.put("countryId",regCountryItem.id);
                    params.put("email",AppHelper.prefs.getString("email",""));
                    params.put("password",AppHelper.prefs.getString("password",""));
                } catch (Exception e){
                    e.printStackTrace();
                }
                return params;

            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(strReq);

    }

    /**
     * Package-visible and final so ResendRetryListener can run it again with the same resendType.
     * The endpoint depends on activateCase: resendActivationCode for 1, login for 2,
     * Passcode/resendCode for 3 and 4. Any other value leaves url empty.
     */
    final void resendCode(String resendType){
        final KProgressHUD progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHUD.p();
        } catch (Exception e){
            e.printStackTrace();
        }

        final CipherUtils c = new CipherUtils(Cipher.ENCRYPT_MODE);
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        requestHash = time + AppHelper.prefs.getString("email","").trim().toLowerCase(Locale.getDefault()) + "HASH_SALT_PLACEHOLDER";
        try {
            requestHash = CipherUtils.encode(c.encrypt(requestHash));
        } catch (Exception e){
            e.printStackTrace();
        }
        String url = "";
        switch (activateCase){
            case "1":
                url = ApiConfig.baseUrl + "/api2/login/resendActivationCode";
                break;
            case "2":
                url = ApiConfig.baseUrl + "/api2/login";
                break;
            case "3":
            case "4":
                url = ApiConfig.baseUrl + "/api2/Passcode/resendCode";
                break;
        }

        Request<String> strReq = new ApiStringRequest( 0,this,1, url, response -> {
            try {
                progressHUD.i();
            } catch (Exception e){
                e.printStackTrace();
            }
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject(response);
            } catch (Exception e){
                e.printStackTrace();
            }
            String message = "";
            String status = "";
            if (jsonData != null) {
                try {
                    if (jsonData.has("message")){
                        message = jsonData.getString("message");
                    }

                    if (jsonData.has("status")){
                        status = jsonData.getString("status");
                    }

                    if (jsonData.has("data")){
                        jsonData.getJSONObject("data");
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

            }

            // Status "1" toasts any message and calls configureResendTimers, which disables both
            // resend buttons again and restarts the countdowns. Status "5" shows a dialog only if
            // there is a message. Any other status, including "" from an unparseable reply, shows
            // a dialog even when the message is empty.
            if (status.equals("1")){
                if (!message.equals("")){
                    Toast.makeText(this,message,Toast.LENGTH_LONG).show();
                }

                configureResendTimers();
            } else if (status.equals("5")){
                if (!message.equals("")){
                    try {
                        AppHelper.showMessageDialog(this, 2, message, null);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    AppHelper.showMessageDialog(this, 2, message, null);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

        }, new ResendErrorListener(this, progressHUD, resendType)) {
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                try {
                    // Passcode cases send only type "set" or "reset", with no time, hash or
                    // credentials. The default branch sends the login parameters plus resendCase
                    // "1" and the resendType passed in.
                    switch (activateCase) {
                        case "3":
                            params.put("type", "set");
                            break;
                        case "4":
                            params.put("type", "reset");
                            break;
                        default:
                            if (loginType.equals("1")){
                                params.put("vendor",socialVendor);
                                params.put("accessToken", socialAccessToken);
                                params.put("twitterTokenSecret", socialTwitterTokenSecret);
                            }
                            params.put("loginType",loginType);
                            params.put("time", time);
                            params.put("hash", requestHash);
                            params.put("email",AppHelper.prefs.getString("email",""));
                            params.put("password",AppHelper.prefs.getString("password",""));
                            params.put("resendCase","1");
                            params.put("resendType",resendType);

                            break;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                return params;

            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(strReq);

    }

    /**
     * Reached only when activateCase is not "1". Uses the same login endpoint and code parameters
     * as submitConfirmationCode, plus telegramActivation "1" and the stored playerId. The hash is
     * encrypted with the shared AppHelper.cipherUtils. On status "1" it opens the Telegram bot
     * link instead of logging in, status "0" shows the message, and other statuses do nothing.
     */
    private void activateViaTelegram(){
        final KProgressHUD progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHUD.p();
        } catch (Exception e){
            e.printStackTrace();
        }

        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        requestHash = time + AppHelper.prefs.getString("email","").trim().toLowerCase(Locale.getDefault()) + "HASH_SALT_PLACEHOLDER";
        try {
            // If encryption fails, the plain time, email and suffix text stays in requestHash and
            // is sent as the hash.
            requestHash = CipherUtils.encode(AppHelper.cipherUtils.encrypt(requestHash));
        } catch (Exception e){
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/login";

        Request<String> strReq = new ApiStringRequest( 0, this,1,url, response -> {
            try {
                progressHUD.i();
            } catch (Exception e){
                e.printStackTrace();
            }

            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject(response);
            } catch (Exception e){
                e.printStackTrace();
            }
            String message = "";
            String status = "";
            if (jsonData != null) {
                try {
                    if (jsonData.has("message")){
                        message = jsonData.getString("message");
                    }

                    if (jsonData.has("status")){
                        status = jsonData.getString("status");
                    }

                } catch (JSONException e){
                    e.printStackTrace();
                }

            }
            if (status.equals("0")){
                try {
                    AppHelper.showMessageDialog(this, 2, message, null);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (status.equals("1")){
                AppHelper.openUrl(this,"https://t.me/" + AppHelper.prefs.getString("telegramActivationBot",""));
            }}, new ErrorCallback() {
            @Override
            public void onError(int statusCode, Object responseBody) {
                try {
                    progressHUD.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showMessageDialog(ActivateActivity.this, 2, getString(R.string.error) + "\n" + responseBody, null);

            }

            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    progressHUD.i();
                } catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(ActivateActivity.this, new ResultCallback() {
                    @Override
                    public void onConfirm(String... extra) {

                        activateViaTelegram();
                    }

                    @Override
                    public void onCancel(String... extra) {
                    }
                });

            }
        }) {
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<>();
                try {
                    if (loginType.equals("1")){
                        params.put("vendor",socialVendor);
                        params.put("accessToken", socialAccessToken);
                        params.put("twitterTokenSecret", socialTwitterTokenSecret);
                    }

                    if (activateCase.equals("2")){
                        params.put("confirmationDeviceCode",confirmInput.getText().toString().trim());
                    } else {
                        params.put("confirmationCode",confirmInput.getText().toString().trim());
                    }
                    params.put("telegramActivation", "1");
                    params.put("loginType",loginType);
                    params.put("time",time);
                    params.put("hash",requestHash);
                    params.put("playerId",AppHelper.prefs.getString("playerId",""));
                    params.put("email",AppHelper.prefs.getString("email",""));
                    params.put("password",AppHelper.prefs.getString("password",""));
                } catch (Exception e){
                    e.printStackTrace();
                }
                return params;

            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(strReq);

    }

    private void configureResendTimers(){
        // The whatsappUrl pref chooses between two buttons: exactly "zendesk" shows the Zendesk
        // button, and any other value, including a missing one, shows the WhatsApp button.
        if (AppHelper.prefs.getString("whatsappUrl","").equals("zendesk")){
            whatsappButtonLayout.setVisibility(View.GONE);
            zendeskButtonLayout.setVisibility(View.VISIBLE);
        } else {
            whatsappButtonLayout.setVisibility(View.VISIBLE);
            zendeskButtonLayout.setVisibility(View.GONE);
        }

        // The SMS send button shows only when enableSMS is exactly "1".
        if (AppHelper.prefs.getString("enableSMS","").equals("1")) {
            smsButtonLayout.setVisibility(View.VISIBLE);
        } else {
            smsButtonLayout.setVisibility(View.GONE);
        }

        // Both resend buttons get the gray border and are disabled until their countdowns end. The
        // end listeners set below restore the blue border and enable them.
        resendButton.setBackground(ContextCompat.getDrawable(this,R.drawable.border_gray1));
        resendButton.setEnabled(false);

        whatsappVerifyButton.setBackground(ContextCompat.getDrawable(this,R.drawable.border_gray1));
        whatsappVerifyButton.setEnabled(false);

        // Restarts the countdown from the full timeout each time this runs, so a successful resend
        // resets any time already elapsed.
        smsResendTimer.start(smsResendTimeoutMs);
        smsResendTimer.setVisibility(View.VISIBLE);

        smsResendTimer.setOnCountdownEndListener(view -> onSmsTimerFinished(view));

        whatsappVerifyTimer.start(whatsappResendTimeoutMs);
        whatsappVerifyTimer.setVisibility(View.VISIBLE);

        whatsappVerifyTimer.setOnCountdownEndListener(view -> onWhatsappTimerFinished(view));

    }

    /**
     * All three delays start from the same moment and run independently. With the defaults, all
     * three layouts appear together after 120000 ms. With telegramTimer 30 and the others 0,
     * Telegram appears after 30000 ms and the rest after 120000 ms. Only onCreate calls this, so
     * resends do not reschedule.
     */
    private void scheduleLayoutReveals(){
        revealHandler.postDelayed(this::showTelegramLayout, telegramRevealDelayMs);
        revealHandler.postDelayed(this::showSmsResendLayout, smsRevealDelayMs);
        revealHandler.postDelayed(this::showWhatsappVerifyLayout, whatsappRevealDelayMs);
    }

    private void showSmsResendLayout(){
        supportLayout.setVisibility(View.VISIBLE);
        smsResendLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses what configureResendTimers set on the SMS resend button and hides its countdown.
     */
    private void onSmsTimerFinished(CountdownView countdownView) {
        resendButton.setBackground(ContextCompat.getDrawable(this,R.drawable.border_blue));
        resendButton.setEnabled(true);
        smsResendTimer.setVisibility(View.GONE);
    }

    /**
     * Same as the SMS handler, but for the WhatsApp verify button and its countdown.
     */
    private void onWhatsappTimerFinished(CountdownView countdownView) {
        whatsappVerifyButton.setBackground(ContextCompat.getDrawable(this,R.drawable.border_blue));
        whatsappVerifyButton.setEnabled(true);
        whatsappVerifyTimer.setVisibility(View.GONE);
    }

    /**
     * A missing or unparseable reply leaves status "", which matches no case, so nothing is shown
     * once the parse has finished. Status "0" shows the message. Status "5" shows the message, or
     * wrong_activate when the message is empty. Status "1" stores the login and opens the main
     * screen.
     */
    private void handleLoginResponse(final KProgressHUD progressHUD, String response) {
        try {
            progressHUD.i();
        } catch (Exception e){
            e.printStackTrace();
        }
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(response);
        } catch (Exception e){
            e.printStackTrace();
        }
        String message = "";
        String status = "";
        if (jsonData != null) {
            try {
                if (jsonData.has("message")){
                    message = jsonData.getString("message");
                }

                if (jsonData.has("status")){
                    status = jsonData.getString("status");
                }
            } catch (JSONException e){
                e.printStackTrace();
            }

        }
        switch (status){
            case "0":
                try {
                    AppHelper.showMessageDialog(ActivateActivity.this, 2, message,null);
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "5":
                if (!message.equals("")){
                    try {
                        AppHelper.showMessageDialog(ActivateActivity.this, 2, message,null);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    try {
                        AppHelper.showMessageDialog(ActivateActivity.this, 2, getString(R.string.wrong_activate),null);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case "1":
                try {
                    // The full reply is saved first, then the parts of its "data" object. Any
                    // exception in this block is caught and discarded, and the code still goes on
                    // to load data and open the main screen.
                    AppHelper.saveLoginResponse(jsonData);

                    JSONObject dataObject = jsonData.getJSONObject("data");
                    AppHelper.saveUserData(dataObject);

                    AppHelper.updateUserState(ActivateActivity.this);

                    AppHelper.saveSettings(dataObject);
                    AppHelper.saveAccountData(dataObject);
                    AppHelper.saveProfileData(dataObject);

                    // secondaryPrefs is wiped. activateCase is stored as an empty string, not
                    // removed, so a later getString with a default of "1" returns "".
                    AppHelper.secondaryPrefs.edit().clear().apply();
                    AppHelper.prefs.edit().putBoolean("login_no_register",false).apply();
                    AppHelper.prefs.edit().putString("activateCase","").apply();

                } catch (Exception e){
                    e.getMessage();
                }

                // loadUserData is started but not waited on. LCMainActivity starts straight away,
                // and userDataLoaded becomes true only on the confirm path.
                AppHelper.loadUserData(ActivateActivity.this, new ResultCallback() {
                    @Override
                    public void onConfirm(String... extra) {
                        AppHelper.syncData(ActivateActivity.this);
                        AppHelper.updateUserState(ActivateActivity.this);
                        AppHelper.userDataLoaded = true;
                    }

                    @Override
                    public void onCancel(String... extra) {
                        AppHelper.updateUserState(ActivateActivity.this);
                    }
                });
                Intent intent = new Intent(ActivateActivity.this, LCMainActivity.class);
                startActivity(intent);

                // Finishing after startActivity removes this screen from the back stack, so back
                // from the main screen does not return to it.
                ActivateActivity.this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language and status bar are set before setContentView, the views are looked up
        // before anything reads them, and activateCase is read before the titles, change link and
        // listeners depend on it.
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(ActivateActivity.this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_activate);

        smsResendTimer = findViewById(R.id.sms_resend_timer);
        whatsappVerifyTimer = findViewById(R.id.whatsapp_verify_resend_timer);
        telegramButton = findViewById(R.id.telegram_button);
        titleText = findViewById(R.id.text);
        smsButton = findViewById(R.id.sms_button);
        whatsappButton = findViewById(R.id.whatsapp_button);
        zendeskButton = findViewById(R.id.zendesk_button);
        whatsappVerifyLayout = findViewById(R.id.whatsapp_verify_button_layout);
        whatsappVerifyButton = findViewById(R.id.whatsapp_verify_button);
        smsResendLayout = findViewById(R.id.sms_resend_layout);
        telegramButtonLayout = findViewById(R.id.telegram_button_layout);
        smsButtonLayout = findViewById(R.id.sms_button_layout);
        whatsappButtonLayout = findViewById(R.id.whatsapp_button_layout);
        zendeskButtonLayout = findViewById(R.id.zendesk_button_layout);
        phoneLayout = findViewById(R.id.phone_layout);
        changeNumberLink = findViewById(R.id.change);
        mobileLabel = findViewById(R.id.mobile_label);
        title2 = findViewById(R.id.title2);
        title1 = findViewById(R.id.title1);
        closeButton = findViewById(R.id.close);
        supportLayout = findViewById(R.id.support_linear);
        confirmButton = findViewById(R.id.confirm);
        resendButton = findViewById(R.id.resend);
        confirmInput = findViewById(R.id.confirmText);

        // Defaults to "1" only when the key is absent. A stored empty string matches none of the
        // switches below.
        activateCase = AppHelper.prefs.getString("activateCase","1");
        loginType = AppHelper.prefs.getString("loginType","");
        socialVendor = AppHelper.prefs.getString("social_vendor","");
        socialAccessToken = AppHelper.prefs.getString("social_accessToken","");
        socialTwitterTokenSecret = AppHelper.prefs.getString("social_twitterTokenSecret","");

        // The shown number prefers the stored user's userMobile and falls back to the phoneNumber
        // pref. If neither is set, the phone row is hidden.
        String mobileNumber = "";
        UserItem user = AppHelper.getUser();
        if (user != null){
            mobileNumber = user.userMobile;
        } else if (!AppHelper.prefs.getString("phoneNumber","").equals("")){
            mobileNumber = AppHelper.prefs.getString("phoneNumber","");
        }

        // Prefs hold seconds, and 0 or a missing value keeps the default. For example,
        // whatsAppResendTimer 45 gives 45 * 1000L = 45000 ms; the long literal keeps the product
        // in long arithmetic.
        whatsappResendTimeoutMs = AppHelper.prefs.getInt("whatsAppResendTimer",0) == 0 ? whatsappResendTimeoutMs : AppHelper.prefs.getInt("whatsAppResendTimer",0) * 1000L;
        whatsappRevealDelayMs = AppHelper.prefs.getInt("whatsUpTimer",0) == 0 ? whatsappRevealDelayMs : AppHelper.prefs.getInt("whatsUpTimer",0) * 1000L;
        smsResendTimeoutMs = AppHelper.prefs.getInt("smsResendTimer",0) == 0 ? smsResendTimeoutMs : AppHelper.prefs.getInt("smsResendTimer",0) * 1000L;
        smsRevealDelayMs = AppHelper.prefs.getInt("smsTimer",0) == 0 ? smsRevealDelayMs : AppHelper.prefs.getInt("smsTimer",0) * 1000L;
        telegramRevealDelayMs = AppHelper.prefs.getInt("telegramTimer",0) == 0 ? telegramRevealDelayMs : AppHelper.prefs.getInt("telegramTimer",0) * 1000L;

        try {
            if (!mobileNumber.equals("")) {
                // Keeps the first 3 and the characters from index 8 on. For example,
                // "9641234567890" shows as "964XXXXX67890". A number shorter than 8 characters
                // throws, and the catch leaves the layout's default label.
                mobileLabel.setText(getString(R.string.sent_to) + ": " + mobileNumber.substring(0, 3) + "XXXXX" + mobileNumber.substring(8));
            } else {
                phoneLayout.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The change-number link is offered only for account activation, and is drawn underlined.
        changeNumberLink.setVisibility(activateCase.equals("1") ? View.VISIBLE: View.GONE);
        changeNumberLink.setPaintFlags(changeNumberLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // In cases 1 and 2, title2 shows a server-supplied message from prefs and hides when that
        // message is empty. The passcode cases always hide it.
        switch (activateCase){
            case "1":
                titleText.setText(getString(R.string.activate_title1));
                title1.setText(getString(R.string.confirm_text1));
                title2.setText(AppHelper.prefs.getString("account_activation_message", ""));
                title2.setVisibility(AppHelper.prefs.getString("account_activation_message", "").equals("") ? View.GONE : View.VISIBLE);
                break;
            case "2":
                titleText.setText(getString(R.string.activate_title2));
                title1.setText(getString(R.string.confirm_text2));
                title2.setText(AppHelper.prefs.getString("device_activation_message", ""));
                title2.setVisibility(AppHelper.prefs.getString("device_activation_message", "").equals("") ? View.GONE : View.VISIBLE);
                break;
            case "3":
                titleText.setText(getString(R.string.activate_title3));
                title1.setText(getString(R.string.confirm_text3));
                title2.setVisibility(View.GONE);
                break;
            case "4":
                titleText.setText(getString(R.string.activate_title4));
                title1.setText(getString(R.string.confirm_text4));
                title2.setVisibility(View.GONE);
                break;
        }

        closeButton.setOnClickListener(view -> onCloseClicked(view));

        confirmButton.setOnClickListener(view -> onConfirmClicked(view));

        resendButton.setOnClickListener(view -> onResendSmsClicked(view));

        whatsappVerifyButton.setOnClickListener(view -> onResendWhatsappClicked(view));

        whatsappButton.setOnClickListener(view -> openTelegramBot(view));

        zendeskButton.setOnClickListener(view -> contactSupport(view));

        smsButton.setOnClickListener(view -> sendSmsActivation(view));

        telegramButton.setOnClickListener(view -> onTelegramClicked(view));

        changeNumberLink.setOnClickListener(view -> onChangeNumberClicked(view));

        // The countdowns start at once, so both resend buttons are disabled on entry. The reveal
        // delays start at the same moment.
        configureResendTimers();
        scheduleLayoutReveals();
        AppHelper.syncData(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Language is reapplied every time the activity comes back from the stopped state.
        UiUtils.applyLanguage(ActivateActivity.this, AppHelper.language);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending reveal runnable, so none runs after the views are
        // gone.
        revealHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
