/*
 * Lets a signed-in user edit their profile (name, mailing-list choice, mobile number and, for
 * non-social accounts, password) and sends it to the update_profile endpoint. onCreate fills the
 * form from AppHelper's cached user and country, disables the email and country fields, and
 * attaches the country picker only after the country list loads. The update button runs
 * validateAndSubmit, which checks fields in a fixed order, builds fullMobile, may ask for a
 * passcode and a mobile confirmation, then calls updateProfile. handleUpdateResponse branches on
 * the server's status string and, on success, writes the edited values back into the cached user
 * and preferences before closing.
 */
package com.like.likecard;

import android.app.AlertDialog;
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
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.RegCountryItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.ja.RegCountryCodeAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LCUpdateInfoActivity extends AppCompatActivity {


    /**
     * Side menu attached to this screen; onBackPressed closes it first when it is open.
     */
    SideMenu backNavigator;
    TextInputEditText firstNameInput;
    TextInputEditText lastNameInput;
    ScrollView scrollView;
    TextInputEditText emailInput;
    TextInputEditText countryInput;
    CheckBox subscribeCheckBox;
    TextInputLayout passwordLayout;
    TextInputLayout confirmPasswordLayout;
    TextInputEditText passwordInput;
    TextInputEditText confirmPasswordInput;
    TextInputEditText mobileInput;
    TextInputEditText countryCodeInput;
    Button updateButton;
    /**
     * Country the mobile number is built against. It starts from AppHelper.getRegCountry(), is
     * replaced by a pick in showCountryDialog, and is saved as JSON under "RegCountry" after a
     * successful update. validateAndSubmit refuses to continue while it is null.
     */
    RegCountryItem selectedCountry;
    /**
     * Full number, empty until validateAndSubmit builds it from the country code and the typed
     * number. getParams sends it as userMobile and the success branch stores it on the cached
     * user.
     */
    String fullMobile = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLocale(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_update_info);

        backNavigator = new SideMenu(this);
        AppHelper.attachSideMenu(this, backNavigator);
        AppHelper.setupToolbar(this);

        firstNameInput = findViewById(R.id.first);
        lastNameInput = findViewById(R.id.last);
        scrollView = findViewById(R.id.scroll_view);
        emailInput = findViewById(R.id.email);
        countryInput = findViewById(R.id.choose_country);
        subscribeCheckBox = findViewById(R.id.subscribe);
        passwordLayout = findViewById(R.id.password_layout);
        confirmPasswordLayout = findViewById(R.id.confirm_password_layout);
        passwordInput = findViewById(R.id.password);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        mobileInput = findViewById(R.id.mobile);
        countryCodeInput = findViewById(R.id.country_code);
        updateButton = findViewById(R.id.update);


        AppHelper.refreshUserInfo(this);

        updateButton.setOnClickListener(view -> validateAndSubmit(view));


        if (AppHelper.getUser() != null) {

            // Social-login accounts get no password fields. validateAndSubmit later tells such
            // accounts apart by the GONE visibility of passwordLayout rather than by loginType
            // itself.
            if (AppHelper.getUser().loginType.equals("social")) {
                passwordLayout.setVisibility(View.GONE);
                confirmPasswordLayout.setVisibility(View.GONE);
            }

            selectedCountry = AppHelper.getRegCountry();

            firstNameInput.setText(AppHelper.getUser().userFirstName);
            lastNameInput.setText(AppHelper.getUser().userlastName);
            emailInput.setText(AppHelper.getUser().userMail);
            // The mailing-list flag counts as subscribed only when it is the string "1"; any other
            // value leaves the box unchecked.
            subscribeCheckBox.setChecked(AppHelper.getUser().userMailList.equals("1"));
            mobileInput.setText(AppHelper.getUser().userPhone);


            // Email and country are shown disabled with a gray border. The country text can still
            // change through showCountryDialog.
            emailInput.setEnabled(false);
            emailInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
            emailInput.setTextColor(Color.WHITE);

            countryInput.setEnabled(false);
            countryInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
            countryInput.setTextColor(Color.WHITE);

            if (selectedCountry != null) {
                countryInput.setText(selectedCountry.name);
                countryCodeInput.setText(selectedCountry.code);
            }

            // Both password boxes are prefilled with the value stored under "password", so an
            // untouched form passes the match check in validateAndSubmit.
            passwordInput.setText(AppHelper.prefs.getString("password", ""));
            confirmPasswordInput.setText(AppHelper.prefs.getString("password", ""));
        }

        UiUtils.hideKeyboard(this);

        // The country click handler is attached only when loadCountries reports a result. When
        // offline or on cancel, the field gets no listener and the country cannot be changed.
        if (UiUtils.isConnected(this)) {
            AppHelper.loadCountries(this, false, new ResultCallback() {
                @Override
                public void onResult(String... args) {
                    countryInput.setOnClickListener(view -> showCountryDialog(view));
                }

                @Override
                public void onCancel(String... args) {

                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


    }


    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyLocale(this, AppHelper.language);
        AppHelper.handleRestart(this);
        AppHelper.refreshUserInfo(this);
    }

    @Override
    public void onBackPressed() {

        // Back closes an open side menu first and finishes the activity only when the menu is
        // already closed.
        if(!backNavigator.isClosed()) {
            backNavigator.close();
        }
        else {
            finish();
        }

    }

    /**
     * Sends the profile as a POST form with a non-cancellable spinner shown until a response or
     * error arrives. An empty passCode means no passcode field is sent.
     */
    private void updateProfile(String passCode) {
        KProgressHUD progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // A failure while showing the HUD is only logged, so the request is still sent.
        try {
            progressHUD.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        String url;
        url = ApiConfig.baseUrl + "/api2/update_profile";


        ApiStringRequest r = new ApiStringRequest(0, this, Request.Method.POST, url,
                response -> handleUpdateResponse(progressHUD, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int responseCode, Object errObj) {
                        try {
                            progressHUD.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Builds the error text from the Volley message and appends the HTTP
                        // status code only when a network response exists. It is shown as a type-2
                        // dialog with no callback.
                        try {
                            VolleyError err = (VolleyError) errObj;
                            AppHelper.showMessageDialog(LCUpdateInfoActivity.this, 2, getString(R.string.error) + ": " + err.getMessage() + (err.networkResponse != null ? ": " + err.networkResponse.statusCode : ""), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(VolleyError volleyError) {
                        try {
                            progressHUD.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                try {
                    if (!passCode.equals(""))
                        params.put("passcode", passCode);
                    params.put("userMailList", subscribeCheckBox.isChecked() ? "1" : "0");
                    params.put("password", passwordInput.getText().toString().trim());
                    params.put("firstName", firstNameInput.getText().toString().trim());
                    params.put("lastName", lastNameInput.getText().toString().trim());
                    params.put("userMobile", fullMobile);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };

        // Initial timeout of 0 with Volley's default retry count and backoff multiplier.
        r.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears the whole cache of the shared AppHelper.requestQueue, not just entries for this
        // URL.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(r);
    }

    /**
     * Used as the callback of the status "2" dialog. When offline it only shows a toast; otherwise
     * it hands off to AppHelper.relogin.
     */
    private void retryConnection() {
        if (!UiUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else
            AppHelper.relogin(this);
    }

    /**
     * Parses the body as JSON and reads "status" and "message" as strings. A body that fails to
     * parse or lacks status leaves status empty, which falls to the default error dialog.
     */
    private void handleUpdateResponse(KProgressHUD progressHUD, String response) {
        try {
            progressHUD.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        String message = "";
        String status = "";

        if (jsonObject != null) {
            try {
                message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                status = jsonObject.has("status") ? jsonObject.getString("status") : "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        switch (status) {
            case "1":
                // On success the server data is saved and the cached user refreshed first, then
                // overwritten with the form values so the stored copy matches what was sent. The
                // password goes into preferences, and the user and selectedCountry are serialized
                // with Gson under "user" and "RegCountry".
                AppHelper.saveResponseData(jsonObject);
                AppHelper.refreshUserInfo(this);
                AppHelper.prefs.edit().putString("password", passwordInput.getText().toString().trim()).apply();
                UserItem user = AppHelper.getUser();
                user.userMailList = subscribeCheckBox.isChecked() ? "1" : "0";
                user.userPhone = mobileInput.getText().toString().trim();
                user.userMobile = fullMobile;
                user.userFirstName = firstNameInput.getText().toString().trim();
                user.userlastName = lastNameInput.getText().toString().trim();
                String regCountryStr = AppHelper.gson.toJson(selectedCountry);
                AppHelper.prefs.edit().putString("RegCountry", regCountryStr).apply();
                String userStr = AppHelper.gson.toJson(user);
                AppHelper.prefs.edit().putString("user", userStr).apply();
                // The server message is toasted only when non-empty, and the screen closes either
                // way.
                if (!message.equals(""))
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                finish();
                break;
            // Status "2" shows a type-1 dialog whose callback tries to log in again through
            // retryConnection.
            case "2":
                try {
                    AppHelper.showMessageDialog(this, 1, message, () -> retryConnection());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Status "9" shows the message and closes the screen when the dialog callback runs.
            case "9":
                try {
                    AppHelper.showMessageDialog(this, 2, message, () -> {
                        finish();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any other status, including the empty one from an unreadable body, shows the error
            // prefix plus the message.
            default:
                try {
                    AppHelper.showMessageDialog(this, 2, getString(R.string.error) + ": " + message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, each one showing a toast,
     * focusing the offending field and hiding the keyboard. Password checks are skipped for social
     * accounts, detected from the hidden password layout. Only when every check passes is
     * fullMobile built and a submit path chosen.
     */
    private void validateAndSubmit(View targetView) {
        boolean socialLogin = passwordLayout.getVisibility() == View.GONE;
        // Empty required fields shake the whole form instead of focusing one field.
        if ((!socialLogin && passwordInput.getText().toString().equals(""))
                || (!socialLogin && confirmPasswordInput.getText().toString().equals(""))
                || countryCodeInput.getText().toString().equals("")
                || mobileInput.getText().toString().equals("")
                || countryInput.getText().toString().equals("")
        ) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            scrollView.startAnimation(UiUtils.shakeAnimation());
            UiUtils.hideKeyboard(this);
        } else if (selectedCountry == null) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.focusField(countryInput);
            UiUtils.hideKeyboard(this);
        } else {

            // find() on ".{6}" succeeds when the password has six characters in a row, so "abc12"
            // fails and "abc123" passes. The letter pattern needs at least one ASCII letter, so
            // "123456" fails.
            Pattern eight = Pattern.compile(".{6}");
            Pattern letter = Pattern.compile("[a-zA-Z]");

            Matcher lett = letter.matcher(passwordInput.getText().toString());
            boolean pw_eight = eight.matcher(passwordInput.getText().toString()).find();

            if (!socialLogin && !pw_eight) {
                Toast.makeText(this, getString(R.string.short_password), Toast.LENGTH_LONG).show();
                UiUtils.focusField(passwordInput);
                UiUtils.hideKeyboard(this);
            } else if (!socialLogin && !lett.find()) {
                Toast.makeText(this, getString(R.string.letter_password), Toast.LENGTH_LONG).show();
                UiUtils.focusField(passwordInput);
                UiUtils.hideKeyboard(this);
            } else if (mobileInput.getText().toString().length() < 5) {
                Toast.makeText(this, getString(R.string.short_phone), Toast.LENGTH_LONG).show();
                UiUtils.focusField(mobileInput);
                UiUtils.hideKeyboard(this);
            } else if (!UiUtils.isNumeric(mobileInput.getText().toString())
                    || !UiUtils.isValidPhone(selectedCountry.code, mobileInput.getText().toString())) {
                Toast.makeText(this, getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                UiUtils.focusField(mobileInput);
                UiUtils.hideKeyboard(this);
            } else if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                Toast.makeText(this, getString(R.string.confirm_password_wrong), Toast.LENGTH_LONG).show();
                UiUtils.focusField(confirmPasswordInput);
                UiUtils.hideKeyboard(this);
            } else {

                // strip a leading 0 before prefixing the country code
                if (mobileInput.getText().toString().trim().startsWith("0")) {
                    // With code "20", typed "0123456" becomes "20123456", and typed "123456" also
                    // gives "20123456".
                    String mobile = mobileInput.getText().toString().substring(1).trim();

                    fullMobile = selectedCountry.code + mobile;
                } else {
                    fullMobile = selectedCountry.code + mobileInput.getText().toString().trim();
                }


                // A passcode is required only when "passCodeOnUpdateProfile" is "1". If the user
                // has none yet ("havePassCode" is not "1"), the passcode setup screen opens and
                // nothing is sent.
                if (AppHelper.prefs.getString("passCodeOnUpdateProfile", "").equals("1")) {
                    if (AppHelper.prefs.getString("havePassCode", "").equals("1")) {
                        AppHelper.showPassCodeDialog(this, "prompt", "", new ResultCallback() {
                            @Override
                            public void onResult(String... args) {
                                String passCode = args[0];
                                // A number equal to the cached userMobile is sent at once. A new
                                // number first needs the user to confirm it in a dialog that shows
                                // fullMobile.
                                if (fullMobile.equals(AppHelper.getUser().userMobile)) {
                                    if (UiUtils.isConnected(LCUpdateInfoActivity.this)) {
                                        updateProfile(passCode);
                                    } else {
                                        Toast.makeText(LCUpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    AppHelper.showConfirmDialog(LCUpdateInfoActivity.this,
                                            getString(R.string.confirmation),
                                            String.format(getString(R.string.mobile_confirm_message), fullMobile),
                                            R.string.ok, R.string.cancel, new ResultCallback() {
                                                @Override
                                                public void onResult(String... args) {
                                                    if (UiUtils.isConnected(LCUpdateInfoActivity.this)) {
                                                        updateProfile(passCode);
                                                    } else {
                                                        Toast.makeText(LCUpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                                @Override
                                                public void onCancel(String... args) {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onCancel(String... args) {

                            }
                        });
                    } else {
                        AppHelper.openPassCode(this, "set");
                    }
                } else {
                    // Without the passcode requirement the profile is sent with an empty passcode,
                    // which getParams leaves out.
                    if (UiUtils.isConnected(LCUpdateInfoActivity.this)) {
                        updateProfile("");
                    } else {
                        Toast.makeText(LCUpdateInfoActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }

            }
        }
    }

    /**
     * Lists AppHelper.countries in a dialog. It returns early only when the list exists but is
     * empty.
     */
    private void showCountryDialog(View v) {

        if (AppHelper.countries != null && AppHelper.countries.size() == 0) return;

        final AlertDialog.Builder builder = new AlertDialog.Builder(LCUpdateInfoActivity.this, R.style.DialogSlideAnim);
        builder.setTitle(getString(R.string.choose_country));
        RegCountryCodeAdapter country = new RegCountryCodeAdapter(LCUpdateInfoActivity.this, android.R.layout.simple_list_item_1, AppHelper.countries);
        builder.setAdapter(country, (dialog, item) -> {
            selectedCountry = AppHelper.countries.get(item);
            countryInput.setText(selectedCountry.name);
            // The code field gets a " - " suffix here, while onCreate sets the bare code.
            // fullMobile uses selectedCountry.code, not this text.
            countryCodeInput.setText(selectedCountry.code + " - ");
        });

        builder.create().show();

    }
}
