/*
 * Shows the signed-in user's profile in an editable form and sends account changes to the server.
 * onCreate binds the views and fills them from the current user and stored preferences. It wires
 * each control to UpdateProfileClickListener with its own integer code, and loads registration
 * countries when a network is available. deleteAccount and updateProfile follow the same steps:
 * show a progress HUD, build a Volley request for a path under ApiConfig.BASE_URL with listeners
 * that receive that HUD, clear the shared queue's cache, then enqueue. updateProfile hands its
 * string argument to both the request and its error listener.
 */
package com.like.likecard.likecard.activities;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.RegCountryItem;

import java.util.concurrent.TimeUnit;

import callbacks.SharedCallback;

public class UpdateProfileActivity extends LCActivity {

    public static final int DEFAULT_STATE = 0;

    public ScrollView scrollContainer;
    public TextInputEditText nicknameField;
    public TextInputEditText fullNameField;
    public TextInputEditText emailField;
    public TextView deleteAccountView;
    public ImageButton nicknameInfoButton;
    public ImageView logoImage;
    public CheckBox subscribeCheckBox;
    public TextInputLayout passwordLayout;
    public TextInputEditText passwordField;
    public TextInputEditText mobileField;
    public CountryCodePicker countryPicker;
    public Button logoutButton;
    public Button updateButton;
    public RegCountryItem selectedCountry;
    public String pendingText;
    public String pendingFullName = "";
    public String pendingEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so it is already in place while the LCActivity
        // setup runs.
        setContentView(R.layout.activity_lc_update_profile);
        super.onCreate(savedInstanceState);

        nicknameField = findViewById(R.id.nickname);
        fullNameField = findViewById(R.id.full_name);
        deleteAccountView = findViewById(R.id.delete_account);
        countryPicker = findViewById(R.id.country_picker);
        scrollContainer = findViewById(R.id.scroll_view);
        emailField = findViewById(R.id.email);
        nicknameInfoButton = findViewById(R.id.how_work_nickname);
        logoutButton = findViewById(R.id.logout);
        logoImage = findViewById(R.id.logo);
        subscribeCheckBox = findViewById(R.id.subscribe);
        passwordLayout = findViewById(R.id.password_layout);
        passwordField = findViewById(R.id.password);
        mobileField = findViewById(R.id.mobile);
        updateButton = findViewById(R.id.update);

        AnalyticsHelper.logEvent("my_details", "");

        LikeCardUtilities.setStoreLogo(this.logoImage);

        // The preference defaults to false, so the delete link stays hidden unless the stored flag
        // is true.
        deleteAccountView.setVisibility((!LikeCardUtilities.prefs.getBoolean("enableDeleteAccount", false)) ? View.GONE : View.VISIBLE);
        // OR-ing in the underline flag keeps the view's other paint flags.
        deleteAccountView.setPaintFlags(deleteAccountView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The second argument picks the behaviour inside UpdateProfileClickListener; this screen
        // uses 0 for delete, 2 for nickname info, 3 for logout and 4 for update.
        deleteAccountView.setOnClickListener(new UpdateProfileClickListener(this, 0));

        // A missing key reads as "", so the info button shows only when a non-empty link is
        // stored.
        nicknameInfoButton.setVisibility((LikeCardUtilities.prefs.getString("nickNameInfoLink", "").isEmpty()) ? View.GONE : View.VISIBLE);
        nicknameInfoButton.setOnClickListener(new UpdateProfileClickListener(this, 2));
        logoutButton.setOnClickListener(new UpdateProfileClickListener(this, 3));
        updateButton.setOnClickListener(new UpdateProfileClickListener(this, 4));

        // With no signed-in user, the fields keep their layout defaults, but the keyboard and
        // country-loading steps below still run.
        if(LikeCardUtilities.getCurrentUser() != null) {

            // Social logins have no password to edit
            if(LikeCardUtilities.getCurrentUser().loginType.equals("social")) {
                passwordLayout.setVisibility(View.GONE);
            }else
                passwordLayout.setVisibility((LikeCardUtilities.getCurrentUser().userHasPassword) ? View.VISIBLE : View.GONE);
           // May be null, which is why the country picker is only set under the null check further
           // down.
           selectedCountry = LikeCardUtilities.getSavedRegCountry();
            // Each non-empty part gets a leading space, which the trim drops, so first "X" and last
            // "Y" give "X Y", and two empty parts give "".
            String firstNamePart = (LikeCardUtilities.getCurrentUser().userFirstName.isEmpty()) ? "" : " " + LikeCardUtilities.getCurrentUser().userFirstName;
            String lastNamePart = (LikeCardUtilities.getCurrentUser().userLastName.isEmpty()) ? "" : " " + LikeCardUtilities.getCurrentUser().userLastName;
            fullNameField.setText((firstNamePart + lastNamePart).trim());
            nicknameField.setText(LikeCardUtilities.getCurrentUser().userName);

            // Only the exact value "1" checks the box; any other value leaves it unchecked.
            subscribeCheckBox.setChecked(LikeCardUtilities.getCurrentUser().userMailList.equals("1"));
            mobileField.setText(LikeCardUtilities.getCurrentUser().userPhone);
            // An empty address hides the field, though its text is still set; the field is
            // disabled, so the email is shown but cannot be edited here.
            emailField.setVisibility((LikeCardUtilities.getCurrentUser().userMail.isEmpty()) ? View.GONE : View.VISIBLE);
            emailField.setText(LikeCardUtilities.getCurrentUser().userMail);
            emailField.setEnabled(false);
            emailField.setBackground(ContextCompat.getDrawable(this, R.drawable.border_gray2));
            emailField.setTextColor(Color.WHITE);

            if(selectedCountry != null)

                try {
                    // The stored code is parsed as an integer; a non-numeric or null code throws
                    // NumberFormatException, which is logged and leaves the picker on its default
                    // country.
                    countryPicker.setCountryForPhoneCode(Integer.valueOf(selectedCountry.code()));
                } catch (Exception ex) {
                    Log.d(this.getClass().getSimpleName(), "Unexpected error", ex);
                }

            // Prefilled from the stored "password" preference, or empty when none is stored.
            passwordField.setText(LikeCardUtilities.prefs.getString("password", ""));
        }

        AppUtils2.hideKeyboard(this);

        // Offline, only a toast is shown, and the countries are not requested at all.
        if(AppUtils2.isNetworkConnected(this))
            AppUtilities.loadRegCountries(this, new SharedCallback(this, 17));
        else
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

    }

    /**
     * Posts to /api2/users/deleteAccount; the response listener uses code 0 and the error listener
     * shows errors in mode 0.
     */
    public final void deleteAccount() {

        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.BASE_URL.concat("/api2/users/deleteAccount");
        ProfileResponseListener responseListener = new ProfileResponseListener(this, progressHud, 0);
        DialogErrorListener errorListener = new DialogErrorListener(0, progressHud, UpdateProfileActivity.this);
        DeleteAccountRequest profileRequest = new DeleteAccountRequest(this, Request.Method.POST, url, responseListener, errorListener);

        // TimeUnit.SECONDS.toMillis(0) is 0, so the initial timeout is 0 ms, while retries and
        // backoff use Volley's defaults.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This clears the whole shared cache, not just entries for this URL, before the request is
        // queued.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(profileRequest);
    }

    /**
     * Posts to /api2/update_profile; the response listener uses code 1 (deleteAccount uses 0), and
     * the error listener gets the same string as the request.
     */
    public final void updateProfile(String response) {
        KProgressHUD hud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(hud);
        String url = ApiConfig.BASE_URL.concat("/api2/update_profile");
        ProfileResponseListener responseListener = new ProfileResponseListener(this, hud, 1);
        ProfileErrorListener errorListener = new ProfileErrorListener(this, hud, response);
        ProfileUpdateRequest profileRequest = new ProfileUpdateRequest(this, this, url, responseListener, errorListener, response);

        profileRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(profileRequest);
    }
}
