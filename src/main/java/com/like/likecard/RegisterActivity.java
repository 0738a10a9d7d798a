/*
 * Runs the account registration screen: it collects name, email, mobile, country and password,
 * validates them, confirms the full phone number and posts everything to the register endpoint.
 * When the screen is started from a social login, intent extras prefill and lock the known fields,
 * and a default password fills the hidden password fields. Registration countries load
 * asynchronously in onCreate, and only that callback sets selectedCountry and attaches the picker,
 * so validation refuses to send until it has run. validateAndRegister builds fullPhoneNumber,
 * which getParams reads later; a successful response saves the account in shared preferences, logs
 * sign-up events and leads to ActivateActivity.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CountryItem;
import com.like.likecard.items.RegCountryItem;
import com.like.likecard.ja.RegCountryCodeAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class RegisterActivity extends AppCompatActivity {

    Button registerButton;
    TextInputEditText firstNameInput;
    TextInputEditText lastNameInput;
    TextInputEditText countryInput;
    TextInputEditText passwordInput;
    TextInputEditText confirmPasswordInput;
    TextInputEditText emailInput;
    TextInputEditText mobileInput;
    TextInputLayout passwordLayout, confirmPasswordLayout;
    CheckBox subscribeCheckBox, termsCheckBox;
    TextInputEditText countryCodeInput;
    TextView termsTextView;
    ScrollView scrollView;
    /**
     * Holds the store from the response's "store" object. It stays null when the response has none
     * and is then saved as Gson's serialization of null.
     */
    CountryItem storeItem;
    /**
     * Set by the country-load callback or by the picker dialog. Validation stops while it is null,
     * so the request and response handlers can read its id.
     */
    RegCountryItem selectedCountry;
    Boolean isSocialLogin = false;
    /**
     * fullPhoneNumber is filled only by validateAndRegister, just before the confirm dialog. The
     * social fields come from intent extras in onCreate and are null when an extra is missing.
     */
    String defaultPassword = "", fullPhoneNumber = "", socialEmail = "", socialFirstName = "", socialLastName = "", socialPhone = "", socialCountryId = "", socialId = "", socialVendor = "", socialAccessToken = "", socialTwitterTokenSecret = "";

    /**
     * Shows a non-cancellable spinner and queues the register POST. Every callback path dismisses
     * the spinner, and a success response goes on to handleRegisterResponse.
     */
    private void sendRegisterRequest() {
        KProgressHUD hud = KProgressHUD.create(
                RegisterActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // A failure to show the spinner is logged, and the request is still sent.
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String url = ApiConfig.BASE_URL + "/api/register_new_app";

        ApiStringRequest apiStringRequest = new ApiStringRequest(0, this, Request.Method.POST, url,
                response -> {

                    handleRegisterResponse(hud, response);

                }, new ErrorCallback() {
            @Override
            public void onError(int code, Object object) {
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When the error carries no network response, reading its status code throws and
                // the catch swallows it, so no dialog appears and only the spinner goes away.
                try {
                    VolleyError error = (VolleyError) object;
                    AppHelper.showMessageDialog(RegisterActivity.this, 2, RegisterActivity.this.getString(R.string.error) + ": " + error.getMessage() + ": " + ((VolleyError) object).networkResponse.statusCode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }}) {
            // Volley asks for the body when it sends the request, so the fields are read at that
            // point, not when the request object is built. An exception midway returns only the
            // entries put so far.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("firstName", firstNameInput.getText().toString().trim());
                    params.put("lastName", lastNameInput.getText().toString().trim());
                    params.put("email", emailInput.getText().toString().trim());
                    params.put("mobile", fullPhoneNumber);
                    params.put("countryId", selectedCountry.id);
                    params.put("regionId", AppHelper.prefs.getString("countryId", ""));
                    params.put("password", passwordInput.getText().toString().trim());
                    params.put("confirmPassword", confirmPasswordInput.getText().toString().trim());
                    params.put("mailList", subscribeCheckBox.isChecked() ? "1" : "0");
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("playerId", AppHelper.prefs.getString("playerId", ""));
                    params.put("adjust_adid", AppHelper.prefs.getString("firebase_userId", ""));
                    params.put("registerStoreId", AppHelper.getRegisterStore().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(RegisterActivity.this)));

                    // Social credentials are sent only for a social sign-up; otherwise these keys
                    // are absent from the body.
                    if (isSocialLogin) {
                        params.put("socialId", socialId);
                        params.put("vendor", socialVendor);
                        params.put("accessToken", socialAccessToken);
                        params.put("twitterTokenSecret", socialTwitterTokenSecret);
                    }

                    // leave credentials out of the crash log
                    Map<String, String> loggedParams = new HashMap<String, String>(params);
                    // Removing entries from the copy leaves params, which is what gets sent, with
                    // the credentials intact.
                    loggedParams.remove("password");
                    loggedParams.remove("confirmPassword");
                    loggedParams.remove("accessToken");
                    loggedParams.remove("twitterTokenSecret");
                    FirebaseCrashlytics.getInstance().log("CardRegisterActivity : RegisterTask:" + loggedParams);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        // Sets an initial timeout of 0 ms, at most one retry and a backoff multiplier of 1.0, so a
        // retry keeps the same timeout.
        apiStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1.0f));
        // Adding request to request queue
        AppHelper.requestQueue.getCache().clear();
        // The shared queue's response cache is cleared just before this request is added.
        AppHelper.requestQueue.add(apiStringRequest);

    }

    private void openActivateActivity() {
        Intent intent = new Intent(RegisterActivity.this, ActivateActivity.class);
        startActivity(intent);
        // Finishing removes the registration screen, so pressing Back from activation does not
        // return here.
        finish();
    }

    /**
     * Parses the reply as JSON. Missing keys, or a body that does not parse, leave result and
     * message empty, which takes the failure branch. Example: {"response":"1","message":"Done"}
     * succeeds, and getString also turns a numeric 1 into "1".
     */
    private void handleRegisterResponse(KProgressHUD hud, String response) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result ="", message = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }

                if (jsonObject.has("response")) {
                    result = jsonObject.getString("response");
                }

                // The store is read last, so a malformed store object throws only after message
                // and result are set. The success branch can then still run with storeItem
                // unchanged.
                if (jsonObject.has("store")) {
                    JSONObject store = jsonObject.getJSONObject("store");
                    storeItem = new CountryItem(store.getString("id"), store.getString("countryName"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each preference is written with its own editor and an asynchronous apply. The password
        // saved is the trimmed value that was sent.
        if (result.equals("1")) {
            String countryJson = AppHelper.gson.toJson(selectedCountry);
            String store = AppHelper.gson.toJson(storeItem);
            AppHelper.prefs.edit().putString("RegCountry", countryJson).apply();
            AppHelper.prefs.edit().putString("email", emailInput.getText().toString().trim()).apply();
            AppHelper.prefs.edit().putString("password", passwordInput.getText().toString().trim()).apply();
            AppHelper.prefs.edit().putString("storeInfo", store).apply();
            AppHelper.prefs.edit().putString("activateCase", "1").apply();
            AppHelper.prefs.edit().putString("phoneNumber", fullPhoneNumber).apply();
            AppHelper.prefs.edit().putString("loginType", isSocialLogin ? "1" : "0").apply();
            AppHelper.prefs.edit().putString("social_vendor", socialVendor).apply();
            AppHelper.prefs.edit().putString("social_accessToken", socialAccessToken).apply();
            AppHelper.prefs.edit().putString("social_twitterTokenSecret", socialTwitterTokenSecret).apply();

            // One try covers the dialog and all tracking calls, so an exception in one call skips
            // the calls after it.
            try {
                // Activation opens from this dialog's callback, not directly.
                AppHelper.showMessageDialog(this, 1, message, () -> {
                    openActivateActivity();
                });

                // The email is read back from preferences, where it was stored just above.
                Bundle bundle = new Bundle();
                bundle.putString("email", AppHelper.prefs.getString("email", ""));
                bundle.putString("countryId", selectedCountry.id);
                com.like.likecard.common.utilities.AnalyticsHelper.analytics.logEvent("sign_up", bundle);

                AdmitadTracker.getInstance().logRegistration(AppHelper.prefs.getString("email", ""), "adm_mobile");

                InAppManager.getInstance()
                        .postEvent("Sign_up", new TagsBundle.Builder().
                                putBoolean("success", true).
                                putString("store_id", selectedCountry.id).
                                build());

                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("success", true);
                eventValues.put("store_id", selectedCountry.id);
                AppsFlyerLib.getInstance().logEvent(this,
                        "af_complete_registration", eventValues);

                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("signUp", true).build());


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Shows the server's message, which is empty when the reply had none or failed to
            // parse.
            try {
                AppHelper.showMessageDialog(this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Failed sign-ups are reported to Pushwoosh and AppsFlyer with success false.
            // selectedCountry is non-null here because a request is sent only after validation
            // passed.
            InAppManager.getInstance()
                    .postEvent("Sign_up", new TagsBundle.Builder()
                            .putBoolean("success", false)
                            .putString("store_id", selectedCountry.id)
                            .build());

            Map<String, Object> eventValues = new HashMap<String, Object>();
            eventValues.put("success", false);
            eventValues.put("store_id", selectedCountry.id);
            AppsFlyerLib.getInstance().logEvent(this,
                    "af_complete_registration", eventValues);

        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, which shows a toast,
     * highlights the field and hides the keyboard. Only when every check passes does it build
     * fullPhoneNumber and ask the user to confirm it.
     */
    private void validateAndRegister(View view) {

        // Tests the raw text, so whitespace-only names pass here; the trimmed name checks below
        // then reject them.
        if (firstNameInput.getText().toString().equals("") || lastNameInput.getText().toString().equals("") || passwordInput.getText().toString().equals("")
                || confirmPasswordInput.getText().toString().equals("") || emailInput.getText().toString().equals("") || countryCodeInput.getText().toString().equals("")
                || mobileInput.getText().toString().equals("") || countryInput.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            scrollView.startAnimation(UiUtils.errorAnimation());
            UiUtils.hideKeyboard(this);

        } else if (!(firstNameInput.getText().toString().trim().matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$") || firstNameInput.getText().toString().trim().matches("^[\\u0621-\\u064A\\s]+$"))) {
            // Reached when the trimmed first name is neither Latin words separated by single
            // spaces nor only Arabic letters and whitespace. Example: "Mary Ann" passes, while
            // "Mary  Ann" with two spaces and "Anne-Marie" both fail.
            Toast.makeText(this, getString(R.string.first_name_error), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(firstNameInput);
            UiUtils.hideKeyboard(this);

        } else if (!(lastNameInput.getText().toString().trim().matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$") || lastNameInput.getText().toString().trim().matches("^[\\u0621-\\u064A\\u0660-\\u0669\\s]+$"))) {
            // Uses the same rule as the first name, except that the Arabic form also accepts
            // Arabic-Indic digits.
            Toast.makeText(this, getString(R.string.last_name_error), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(lastNameInput);
            UiUtils.hideKeyboard(this);

        } else if (selectedCountry == null) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(countryInput);
            UiUtils.hideKeyboard(this);

        } else {
            // find on ".{6}" needs six consecutive characters with no line break, and "[a-zA-Z]"
            // needs one ASCII letter. Example: "12345" is too short, "123456" has no letter, and
            // "abc123" passes both.
            Pattern S_PATTERN = Pattern.compile(
                    "[a-zA-Z]");
            Pattern L_PATTERN = Pattern.compile(
                    ".{6}");

            Matcher sm = S_PATTERN.matcher(passwordInput.getText().toString());
            Matcher lm = L_PATTERN.matcher(passwordInput.getText().toString());

            if (!lm.find()) {
                Toast.makeText(this, getString(R.string.short_password), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(passwordInput);
                UiUtils.hideKeyboard(this);
            } else if (!sm.find()) {
                Toast.makeText(this, getString(R.string.letter_password), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(passwordInput);
                UiUtils.hideKeyboard(this);
            } else if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                Toast.makeText(this, getString(R.string.confirm_password_wrong), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(confirmPasswordInput);
                UiUtils.hideKeyboard(this);
            } else if (mobileInput.getText().toString().length() < 5) {
                // The length check runs on the raw text, before the format and per-country checks.
                Toast.makeText(this, getString(R.string.short_phone), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(mobileInput);
                UiUtils.hideKeyboard(this);
            } else if (!UiUtils.isValidNumber(mobileInput.getText().toString()) || !UiUtils.isValidPhoneForCountry(selectedCountry.code, mobileInput.getText().toString())) {
                Toast.makeText(this, getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(mobileInput);
                UiUtils.hideKeyboard(this);
            } else if (!termsCheckBox.isChecked()) {
                Toast.makeText(this, getString(R.string.accept_terms), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(termsCheckBox);
                UiUtils.hideKeyboard(this);
            } else if (!UiUtils.isValidEmail(emailInput.getText().toString())) {
                Toast.makeText(this, getString(R.string.email_not_valid), Toast.LENGTH_LONG).show();
                UiUtils.highlightError(emailInput);
                UiUtils.hideKeyboard(this);

            } else {
                UiUtils.hideKeyboard(this);
                // success register
                if (mobileInput.getText().toString().trim().startsWith("0")) {
                    // A trimmed input starting with 0 loses that zero before the country code is
                    // prepended. Example: code C with input "0501234567" gives C + "501234567".
                    // Without a leading zero the trimmed input is appended as is.
                    String newMobile = mobileInput.getText().toString().substring(1).trim();
                    fullPhoneNumber = selectedCountry.code + newMobile;
                } else {
                    fullPhoneNumber = selectedCountry.code + mobileInput.getText().toString().trim();
                }
                // The confirm dialog shows the full number. OK checks connectivity and sends;
                // cancel does nothing, so the user can edit and press register again.
                AppHelper.showConfirmDialog(this,
                        getString(R.string.confirmation),
                        String.format(getString(R.string.mobile_confirm_message), fullPhoneNumber),
                        R.string.ok,
                        R.string.cancel,
                        new ResultCallback() {
                            @Override
                            public void onResult(String... data) {
                                if (UiUtils.isNetworkAvailable(RegisterActivity.this)) {
                                    sendRegisterRequest();
                                } else {
                                    Toast.makeText(RegisterActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                                }
                            }

                            @Override
                            public void onCancel(String... data) {
                            }
                        });
                        return;
            }
        }
    }

    /**
     * Does nothing when no privacy URL is stored under "regPrivacyUrl".
     */
    private void openPrivacyPolicy(View view) {
        if (!AppHelper.prefs.getString("regPrivacyUrl", "").equals("")) {
            AppHelper.openUrl(this, AppHelper.prefs.getString("regPrivacyUrl", ""));
        }
    }

    /**
     * Opens the Google account hint picker with request code 3, and onActivityResult reads the
     * picked credential.
     */
    public void requestPhoneHint() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setAccountTypes("https://accounts.google.com")
                .build();

        PendingIntent intent = Credentials.getClient(this).
                getHintPickerIntent(hintRequest);
        try {
            startIntentSenderForResult(
                    intent.getIntentSender(),
                    3,
                    null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode, @Nullable final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        // The credential's id fills the email field, and its given and family names fill the name
        // fields. Null data or a missing extra throws and is caught, leaving the fields as they
        // were.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            try {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                emailInput.setText(credential.getId());
                firstNameInput.setText(credential.getGivenName());
                lastNameInput.setText(credential.getFamilyName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the views, reads the social-login extras, then either prefills the fields or opens the
     * hint picker. After that it wires the register and privacy actions and loads the registration
     * countries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyThemeColor(this, AppHelper.primaryColor);
        UiUtils.applyAccentColor(this, R.color.blue);
        setContentView(R.layout.activity_register);

        countryInput = findViewById(R.id.choose_country);
        subscribeCheckBox = findViewById(R.id.subscribe);
        termsCheckBox = findViewById(R.id.terms);
        termsTextView = findViewById(R.id.terms_webview);
        passwordLayout = findViewById(R.id.password_layout);
        confirmPasswordLayout = findViewById(R.id.confirm_password_layout);
        passwordInput = findViewById(R.id.password);
        scrollView = findViewById(R.id.scroll_view);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        emailInput = findViewById(R.id.email);
        firstNameInput = findViewById(R.id.first);
        lastNameInput = findViewById(R.id.last);
        mobileInput = findViewById(R.id.mobile);
        countryCodeInput = findViewById(R.id.country_code);
        registerButton = findViewById(R.id.register);

        isSocialLogin = getIntent().getBooleanExtra("social_login", false);
        socialId = getIntent().getStringExtra("socialId");
        // Uses the "password" extra when it is present and non-empty, otherwise a fixed default
        // string.
        defaultPassword = getIntent().hasExtra("password") && !getIntent().getStringExtra("password").equals("") ? getIntent().getStringExtra("password") : "<SOCIAL_DEFAULT_PASSWORD>";
        socialEmail = getIntent().getStringExtra("email");
        socialFirstName = getIntent().getStringExtra("firstName");
        socialLastName = getIntent().getStringExtra("lastName");
        socialPhone = getIntent().getStringExtra("phoneNumber");
        socialCountryId = getIntent().getStringExtra("countryId");

        socialVendor = getIntent().getStringExtra("social_vendor");
        socialAccessToken = getIntent().getStringExtra("social_accessToken");
        socialTwitterTokenSecret = getIntent().getStringExtra("social_twitterTokenSecret");

        // Each social value that is present is shown in a disabled, grey-bordered field so it
        // cannot be edited.
        if (isSocialLogin) {
            if (socialFirstName != null && !socialFirstName.equals("")) {
                firstNameInput.setEnabled(false);
                firstNameInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
                firstNameInput.setTextColor(Color.WHITE);

                firstNameInput.setText(socialFirstName);
            }
            if (socialLastName != null && !socialLastName.equals("")) {
                lastNameInput.setEnabled(false);
                lastNameInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
                lastNameInput.setTextColor(Color.WHITE);

                lastNameInput.setText(socialLastName);
            }
            if (socialEmail != null && !socialEmail.equals("")) {
                emailInput.setEnabled(false);
                emailInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
                emailInput.setTextColor(Color.WHITE);

                emailInput.setText(socialEmail);
            }
            if (!socialPhone.equals("")) {
                mobileInput.setEnabled(false);
                mobileInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
                mobileInput.setTextColor(Color.WHITE);

                mobileInput.setText(socialPhone);
            }
            // Both hidden password fields get the same default, so the length, letter and match
            // checks in validateAndRegister run against that value.
            passwordLayout.setVisibility(View.GONE);
            passwordInput.setText(defaultPassword);
            confirmPasswordLayout.setVisibility(View.GONE);
            confirmPasswordInput.setText(defaultPassword);

        } else {
            // Non-social sign-ups open the account hint picker at start; a failure to launch it is
            // logged and ignored.
            try {
                requestPhoneHint();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        registerButton.setOnClickListener(view -> validateAndRegister(view));

        // underline privacy text
        if (!AppHelper.prefs.getString("regPrivacyUrl", "").equals("")) {
            // The privacy text is underlined and clickable only when a privacy URL is stored.
            termsTextView.setPaintFlags(termsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            termsTextView.setOnClickListener(v -> openPrivacyPolicy(v));
        }

        // Without a network the countries are not loaded, so selectedCountry stays null and the
        // country field stays empty. Registration then stops at the empty-field check.
        if (UiUtils.isNetworkAvailable(this)) {
            AppHelper.loadRegCountries(this, false, new ResultCallback() {
                @Override
                public void onResult(String... data) {

                    // A social sign-up with a country id selects that country and locks the field.
                    // If no match is found, the first loaded country is used.
                    if (isSocialLogin && !socialCountryId.equals("")) {
                        selectedCountry = AppHelper.findRegCountry(socialCountryId);
                        countryInput.setEnabled(false);
                        countryInput.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.border_gray2));
                        countryInput.setTextColor(Color.WHITE);

                    }
                    if (selectedCountry == null) {
                        selectedCountry = AppHelper.regCountries.get(0);
                    }

                    countryInput.setText(selectedCountry.name);
                    // Shows the dial code followed by " - " ahead of the mobile field.
                    countryCodeInput.setText(selectedCountry.code + " - ");

                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCountryDialog(view);
                        }
                    };

                    // The country picker is attached only after the countries have loaded.
                    countryInput.setOnClickListener(onClickListener);
                }

                private void showCountryDialog(View view) {
                    // An empty country list opens no dialog.
                    if (AppHelper.regCountries != null && AppHelper.regCountries.size() == 0)
                        return;
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this, R.style.DialogSlideAnim);
                    builder.setTitle(getString(R.string.choose_country));
                    builder.setAdapter(new RegCountryCodeAdapter(RegisterActivity.this, android.R.layout.simple_list_item_1, AppHelper.regCountries),
                            (dialogInterface, i) -> {
                                // Picking a row replaces selectedCountry and refreshes both the
                                // name field and the code field.
                                selectedCountry = AppHelper.regCountries.get(i);
                                countryInput.setText(selectedCountry.name);
                                countryCodeInput.setText(selectedCountry.code + " - ");
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

                @Override
                public void onCancel(String... data) {
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The theme color is applied again when the user returns to the screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        UiUtils.applyThemeColor(this, AppHelper.primaryColor);
    }
}
