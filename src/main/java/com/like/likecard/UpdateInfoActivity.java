/*
 * Lets a signed-in user edit their name, password, mobile number and mailing-list choice, and
 * posts the result to the server's update_profile endpoint. onCreate fills the form from the
 * stored user and registration country, wires the update button, and attaches a country picker
 * once the country list loads. The update click validates in a fixed order, builds fullMobile,
 * then either prompts for a passcode and possibly a number confirmation, opens passcode setup, or
 * goes straight to updateProfile. selectedCountry and fullMobile are shared by the click handler,
 * the request parameters and the response handler. On status "1" the updated user and country are
 * written back to preferences and the screen closes.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.RegCountryAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.RegCountryItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.views.DrawerController;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfoActivity extends AppCompatActivity {

    /**
     * Created in onCreate before any back press can reach onBackPressed, which asks it whether it
     * is on its home state.
     */
    DrawerController loadingHelper;

    /**
     * Seeded from AppUtils.getRegCountry() and replaced by the picker; while null the update is
     * refused, its code prefixes fullMobile, and on success it is serialized under "RegCountry".
     */
    RegCountryItem selectedCountry;

    TextInputEditText firstNameField;
    TextInputEditText lastNameField;

    TextInputEditText emailField;
    TextInputEditText countryField;

    /**
     * Shaken when a required field is empty.
     */
    ScrollView scrollView;

    /**
     * Its visibility, not the login type, decides whether password checks apply; onCreate hides it
     * for social logins.
     */
    TextInputLayout passwordLayout;
    TextInputLayout confirmPasswordLayout;
    TextInputEditText passwordField;
    TextInputEditText confirmPasswordField;

    TextInputEditText countryCodeField;
    TextInputEditText mobileField;

    CheckBox subscribeCheckBox;
    Button updateButton;

    /**
     * Built in the click handler before any prompt, then read later by the confirm dialog,
     * getParams and the success handler, so it must be set before updateProfile runs.
     */
    String fullMobile = "";

    /**
     * Back closes the screen only when the drawer controller reports home; otherwise its exit
     * prompt is shown instead.
     */
    @Override
    public void onBackPressed() {

        if (!loadingHelper.isHome())
            loadingHelper.showExitPrompt();
        else
            finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(this, AppUtils.statusBarColor);
        UiUtils.setWindowColor(this, R.color.blue);

        setContentView(R.layout.activity_update_info);

        // The controller must exist before it is attached to the drawer and before onBackPressed
        // can use it.
        loadingHelper = new DrawerController(this);
        AppUtils.attachDrawer(this, loadingHelper);

        firstNameField = findViewById(R.id.first);
        lastNameField = findViewById(R.id.last);
        scrollView = findViewById(R.id.scroll_view);
        emailField = findViewById(R.id.email);
        countryField = findViewById(R.id.choose_country);
        subscribeCheckBox = findViewById(R.id.subscribe);
        passwordLayout = findViewById(R.id.password_layout);
        confirmPasswordLayout = findViewById(R.id.confirm_password_layout);
        passwordField = findViewById(R.id.password);
        confirmPasswordField = findViewById(R.id.confirm_password);
        mobileField = findViewById(R.id.mobile);

        countryCodeField = findViewById(R.id.country_code);
        updateButton = findViewById(R.id.update);

        // Locale is applied here, again in onRestart, and after a successful update.
        AppUtils.setLocale(this);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the password layout, as done below for social users, is what exempts the
                // password from the checks that follow.
                boolean needPassword = passwordLayout.getVisibility() == View.VISIBLE;
                // First and last name are not required here; for example a social user with empty
                // password fields passes this check.
                if ((needPassword && passwordField.getText().toString().equals("")) ||
                        (needPassword && confirmPasswordField.getText().toString().equals("")) ||
                        countryCodeField.getText().toString().equals("") ||
                        mobileField.getText().toString().equals("") ||
                        countryField.getText().toString().equals("")) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    scrollView.startAnimation(UiUtils.shakeAnimation());
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                }

                // Non-empty country text is not enough, because the dial code comes from the
                // selected object.
                if (selectedCountry == null) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(countryField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                }

                // find() on "[a-zA-Z]" succeeds if any ASCII letter appears anywhere in the
                // password.
                Pattern pattern = Pattern.compile("[a-zA-Z]");
                // find() on ".{6}" succeeds when six consecutive non-line-terminator characters
                // exist, so it acts as a minimum length of 6: "abc12" fails it, while "123456"
                // passes it but then fails the letter check.
                Pattern passpat = Pattern.compile(".{6}");

                // Built unconditionally but only consulted when needPassword is true.
                Matcher matcher = pattern.matcher(passwordField.getText().toString());

                // Checks run in this order and only the first failure is reported: password
                // length, password letter, mobile length, phone validity, then password match.
                if (needPassword && !passpat.matcher(passwordField.getText().toString()).find()) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.short_password), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(passwordField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                } else if (needPassword && !matcher.find()) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.letter_password), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(passwordField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                } else if (mobileField.getText().toString().length() < 5) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.short_phone), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(mobileField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                } else if (!UiUtils.isValidPhone(mobileField.getText().toString()) ||
                        !UiUtils.isValidPhoneForCountry(selectedCountry.code, mobileField.getText().toString())) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(mobileField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                } else if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                    Toast.makeText(UpdateInfoActivity.this, getString(R.string.confirm_password_wrong), Toast.LENGTH_LONG).show();
                    UiUtils.focusView(confirmPasswordField);
                    UiUtils.hideKeyboard(UpdateInfoActivity.this);
                    return;
                }

                // country code plus the number without its leading zero
                if (mobileField.getText().toString().trim().startsWith("0")) {
                    // Only one leading zero is removed; with code "966", the entry "0501234567"
                    // gives "966501234567", the same as entering "501234567".
                    String tel = mobileField.getText().toString().substring(1).trim();
                    fullMobile = selectedCountry.code + tel;
                } else
                    fullMobile = selectedCountry.code + mobileField.getText().toString().trim();

                // Both flags are "1"/other strings in preferences; a missing key reads as "" and
                // counts as off.
                boolean passcodeEnabled = AppUtils.prefs.getString("passCodeOnUpdateProfile", "").equals("1");
                boolean havePasscode = AppUtils.prefs.getString("havePassCode", "").equals("1");

                // Three outcomes: passcode required and set leads to a prompt, required but unset
                // opens setup without sending anything, and not required sends the update with an
                // empty passcode.
                if (passcodeEnabled) {

                    if (havePasscode) {

                        AppUtils.showPasscodePrompt(UpdateInfoActivity.this, "prompt", "", new ResultCallback() {

                            @Override
                            public void onSuccess(String... params) {

                                // The entered passcode arrives as the first callback parameter and
                                // is forwarded unchanged to the request.
                                String passcode = params[0];

                                // An unchanged number, compared with the stored userMobile, skips
                                // confirmation; a new one is shown in the confirm message before
                                // sending.
                                if (fullMobile.equals(AppUtils.getUser().userMobile)) {

                                    // Connectivity is checked right before each updateProfile call
                                    // rather than once up front, since the prompts may take time.
                                    if (!UiUtils.isNetworkAvailable(UpdateInfoActivity.this)) {
                                        Toast.makeText(UpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                        return;

                                    }

                                    updateProfile(passcode);

                                } else {
                                    // Cancelling this dialog, like cancelling the passcode prompt,
                                    // sends nothing and leaves the form as it is.
                                    AppUtils.showConfirmDialog(UpdateInfoActivity.this, getString(R.string.confirmation), String.format(getString(R.string.mobile_confirm_message), fullMobile), R.string.ok, R.string.cancel, new ResultCallback() {

                                        @Override
                                        public void onSuccess(String... params) {

                                            if (!UiUtils.isNetworkAvailable(UpdateInfoActivity.this)) {
                                                Toast.makeText(UpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                                return;

                                            }

                                            updateProfile(passcode);

                                        }

                                        @Override
                                        public void onCancel(String... params) {

                                        }

                                    });
                                }

                            }

                            @Override
                            public void onCancel(String... params) {

                            }

                        });

                    } else {
                        // no passcode is set
                        AppUtils.openPasscodeSetup(UpdateInfoActivity.this, "set");
                    }

                } else {

                    if (!UiUtils.isNetworkAvailable(UpdateInfoActivity.this)) {
                        Toast.makeText(UpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        return;

                    }

                    // An empty passcode makes getParams leave the passcode key out.
                    updateProfile("");

                }

            }
        });

        // Without a stored user the form stays empty and selectedCountry stays null, so updating
        // is blocked until a country is picked.
        if (AppUtils.getUser() != null) {

            // Hiding both layouts switches off needPassword in the click handler.
            if (AppUtils.getUser().loginType.equals("social")) {
                passwordLayout.setVisibility(View.GONE);
                confirmPasswordLayout.setVisibility(View.GONE);
            }

            selectedCountry = AppUtils.getRegCountry();

            firstNameField.setText(AppUtils.getUser().userFirstName);
            lastNameField.setText(AppUtils.getUser().userlastName);
            emailField.setText(AppUtils.getUser().userMail);
            // The mailing-list flag is kept as the string "1" or "0".
            subscribeCheckBox.setChecked(AppUtils.getUser().userMailList.equals("1"));
            mobileField.setText(AppUtils.getUser().userPhone);

            // Email and country are shown read-only with a gray border.
            emailField.setEnabled(false);
            emailField.setBackground(ContextCompat.getDrawable(UpdateInfoActivity.this, R.drawable.border_gray2));
            emailField.setTextColor(Color.WHITE);

            countryField.setEnabled(false);
            countryField.setBackground(ContextCompat.getDrawable(UpdateInfoActivity.this, R.drawable.border_gray2));
            countryField.setTextColor(Color.WHITE);

            if (selectedCountry != null) {
                countryField.setText(selectedCountry.name);
                // Set to the bare code here but to code plus " - " by the picker; the field is
                // only checked for being non-empty, since fullMobile takes the code from
                // selectedCountry.
                countryCodeField.setText(selectedCountry.code);
            }

            // This preference is rewritten with the trimmed password after each successful update.
            passwordField.setText(AppUtils.prefs.getString("password", ""));
            confirmPasswordField.setText(AppUtils.prefs.getString("password", ""));

        }

        UiUtils.hideKeyboard(this);

        // The picker is attached only when online and the country load succeeds; offline, only a
        // toast is shown.
        if (UiUtils.isNetworkAvailable(UpdateInfoActivity.this)) {

            AppUtils.loadCountries(UpdateInfoActivity.this, false, new ResultCallback() {

                @Override
                public void onSuccess(String... params) {

                    countryField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty list returns without showing a dialog.
                            if (AppUtils.countries != null)
                                if (AppUtils.countries.size() == 0) {
                                    return;
                                }

                            AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateInfoActivity.this, R.style.DialogSlideAnim);
                            dialog.setTitle(getString(R.string.choose_country));

                            RegCountryAdapter adapter = new RegCountryAdapter(UpdateInfoActivity.this, android.R.layout.simple_list_item_1, AppUtils.countries);

                            dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // which indexes the same AppUtils.countries list the adapter
                                    // was built from.
                                    selectedCountry = AppUtils.countries.get(which);
                                    countryField.setText(selectedCountry.name);
                                    countryCodeField.setText(selectedCountry.code + " - ");

                                }

                            });

                            AlertDialog alert = dialog.create();
                            alert.show();
                        }

                    });

                }

                @Override
                public void onCancel(String... params) {

                }

            });

        } else {
            Toast.makeText(UpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sends the form as a POST and dispatches on the response's "status" string; passcode is ""
     * when no passcode step was taken.
     */
    private void updateProfile(final String passcode) {

        final KProgressHUD progressHud = KProgressHUD.create(UpdateInfoActivity.this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Not cancellable, so the indicator cannot be dismissed while the request is in flight.
        progressHud.setCancellable(false);
        progressHud.k(2);
        progressHud.m(0.5f);

        // Any exception here is printed and ignored so the request is still queued.
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/update_profile";

        ApiRequest registerRequest = new ApiRequest(
                UpdateInfoActivity.this,
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Guarded like the earlier call so a failure cannot stop response
                            // handling.
                            progressHud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // An unparseable body leaves obj null, so status stays "" and the generic
                        // error branch runs with an empty message.
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                        } catch (Exception tx) {

                        }


                        String error_code = "";
                        String error_message = "";

                        if (obj != null) {

                            try {

                                if (obj.has("message"))
                                    error_message = obj.getString("message");

                                if (obj.has("status"))
                                    error_code = obj.getString("status");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Status "1" is success, "2" shows a dialog leading to login, "9" shows a
                        // dialog that closes the screen, and anything else shows an error dialog.
                        if (error_code.equals("1")) {

                            // The server's user object is saved first; the user returned by
                            // getUser is then patched with the submitted values and stored under
                            // "user".
                            AppUtils.saveUser(obj);

                            AppUtils.setLocale(UpdateInfoActivity.this);

                            // Trimmed to match the value sent in getParams; onCreate reads it back
                            // to prefill both password fields.
                            AppUtils.prefs.edit().putString("password", passwordField.getText().toString().trim()).commit();

                            UserItem item = AppUtils.getUser();

                            if (subscribeCheckBox.isChecked()) {
                                item.userMailList = "1";
                            } else {
                                item.userMailList = "0";
                            }
                            // userPhone keeps the entry as typed, leading zero included, while
                            // userMobile holds the full number that the click handler compares
                            // against next time.
                            item.userPhone = mobileField.getText().toString().trim();
                            item.userMobile = fullMobile;

                            item.userFirstName = firstNameField.getText().toString().trim();
                            item.userlastName = lastNameField.getText().toString().trim();

                            // Stored so getRegCountry can return the updated country later.
                            String countryJson = AppUtils.gson.toJson(selectedCountry);
                            AppUtils.prefs.edit().putString("RegCountry", countryJson).commit();

                            String userJson = AppUtils.gson.toJson(item);
                            AppUtils.prefs.edit().putString("user", userJson).commit();

                            // The server message is shown only when non-empty.
                            if (!error_message.equals(""))
                                Toast.makeText(UpdateInfoActivity.this, error_message, Toast.LENGTH_LONG).show();

                            // Runs after every commit, so the stored user and country are written
                            // before the screen closes.
                            finish();

                        } else if (error_code.equals("2")) {

                            try {

                                // Closing the dialog starts login only when a connection is
                                // available; otherwise a toast is shown.
                                AppUtils.showDialog(UpdateInfoActivity.this, 1, error_message, new Closure() {
                                    @Override
                                    public void exec() {

                                        if (!UiUtils.isNetworkAvailable(UpdateInfoActivity.this)) {
                                            Toast.makeText(UpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                        } else {
                                            AppUtils.startLogin(UpdateInfoActivity.this);
                                        }

                                    }

                                });

                            } catch (Exception e) {

                            }

                        } else if (error_code.equals("9")) {

                            try {

                                // Status "9" closes this screen once the dialog is dismissed.
                                AppUtils.showDialog(UpdateInfoActivity.this, 2, error_message, new Closure() {
                                    @Override
                                    public void exec() {

                                        finish();

                                    }

                                });

                            } catch (Exception e) {

                            }

                        } else {

                            try {

                                // No callback, so the screen stays open with the form intact for
                                // another attempt.
                                AppUtils.showDialog(UpdateInfoActivity.this, 2, getString(R.string.error) + ": " + error_message, null);

                            } catch (Exception e) {

                            }

                        }

                    }

                },

                new ApiErrorListener() {

                    // The error is cast to VolleyError; when a network response exists its status
                    // code is appended, e.g. ": 500". A failed cast or dialog error is ignored.
                    @Override
                    public void onFailure(Object error) {

                        try {
                            progressHud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            VolleyError volleyError = (VolleyError) error;
                            String statusText = volleyError.networkResponse != null ? ": " + volleyError.networkResponse.statusCode : "";
                            AppUtils.showDialog(UpdateInfoActivity.this, 2, getString(R.string.error) + ": " + volleyError.getMessage() + statusText, null);

                        } catch (Exception e) {

                        }

                    }

                    // Only the indicator call is made here; no message is shown.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        try {
                            progressHud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try {

                    if (!passcode.equals("")) {

                        params.put("passcode", passcode);

                    }

                    if (subscribeCheckBox.isChecked()) {
                        params.put("userMailList", "1");
                    } else {
                        params.put("userMailList", "0");
                    }

                    // The password field is sent on every update, including for social users whose
                    // password fields are hidden.
                    params.put("password", passwordField.getText().toString().trim());
                    params.put("firstName", firstNameField.getText().toString().trim());
                    params.put("lastName", lastNameField.getText().toString().trim());

                    params.put("userMobile", fullMobile);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }

        };

        // By Volley's constructor order: initial timeout 0 ms, one retry, backoff multiplier 1.0.
        registerRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clears the whole shared queue cache, not only entries for this URL.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(registerRequest);

    }

    /**
     * Reapplied each time the screen returns to the foreground, with the session refreshed in
     * between.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setStatusBarColor(this, AppUtils.statusBarColor);
        AppUtils.refreshSession(this);
        AppUtils.setLocale(this);
    }

    /**
     * Paired with reportActivityStop in onStop so analytics sees matching start and stop events.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
