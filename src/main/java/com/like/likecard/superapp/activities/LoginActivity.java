/*
 * Runs the sign-in screen for phone, email and third-party provider login. onCreate binds the
 * views and takes an activation coupon code from an extra or from the link's id query parameter.
 * It then shows or hides the provider buttons from preferences and Play services, wires the click
 * listeners and loads the registration countries when online. loginByPhone and loginWithEmail each
 * show a progress HUD and queue a Volley request, giving that same HUD to the listeners they
 * attach; signInWithProvider goes through FirebaseAuth instead. redirectToHomeIfLoggedIn runs on
 * create and on restart, and hands a signed-in user to completeLogin, which records the login and
 * leaves the screen.
 */
package com.like.likecard.superapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.like.likecard.likecard.Utilities.StoreResponseListener;

import app.activityresult.ActivityResultCallback;
import app.activityresult.ActivityResultHandler;
import app.callbacks2.EmailLoginRequest;
import app.callbacks2.LoginClickListener;
import app.callbacks2.PhoneLoginRequest;
import app.callbacks2.SignInFailureListener;
import app.callbacks2.SignInSuccessListener;
import app.cart.LoginArgs;
import app.cart.SessionUploader;
import app.recording.VideoPipelineHelper;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.RegCountryItem;

import java.util.Locale;

import common.ViewAndLogHelpers;

public class LoginActivity extends SAActivity {
    public TextView welcomeLabel;
    public ImageButton backButton;
    public TextView emailLoginButton;
    public TextView googleLoginButton;
    public TextView facebookLoginButton;
    public TextView xLoginButton;
    public TextView termsConditionsText;
    
    public Button loginButton;
    public CountryCodePicker countryCodePicker;
    public EditText phoneInput;
    public RegCountryItem selectedCountry;
    public String countryCode = "0";
    public String mobileNumber = "";
    /**
     * Rebuilt on every loginWithEmail call as the hex digest of timestamp, lower-cased stored
     * email and salt; if hashing throws it keeps the unhashed concatenation.
     */
    public String requestSignature = "";
    public String sessionToken = "";
    /**
     * Stays empty unless onCreate finds a value in the extra or in the link.
     */
    public String activationCouponCode = "";
    public String loginType = "2";
    
    /**
     * Stays null if FirebaseAuth.getInstance throws in onCreate.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * signInWithProvider builds its provider from this; while it is null and no result is pending,
     * no sign-in starts.
     */
    public OAuthProvider.Builder oauthProviderBuilder;
    
    public final void onCreate (Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // these views inflated.
        setContentView(R.layout.activity_sa_login);
        super.onCreate(savedInstanceState);
        
        backButton = findViewById(R.id.back);
        googleLoginButton = findViewById(R.id.google_login);
        termsConditionsText = findViewById(R.id.terms_conditions);
        facebookLoginButton = findViewById(R.id.facebook_login);
        countryCodePicker = findViewById(R.id.country_picker);
        emailLoginButton = findViewById(R.id.email_login);
        xLoginButton = findViewById(R.id.x_login);
        phoneInput = findViewById(R.id.mobile);
        loginButton = findViewById(R.id.login);
        welcomeLabel = findViewById(R.id.label);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra takes precedence. The link's id parameter is read only when the extra is
            // missing or empty, and "0" is ignored: ?id=0 leaves the code empty, while ?id=55 sets
            // it to 55.
            if (intent.hasExtra("activationCouponCode")) {
                activationCouponCode = intent.getStringExtra("activationCouponCode");
            }
            Uri data = intent.getData();
            if ((activationCouponCode == null || activationCouponCode.isEmpty()) && data != null) {
                String dataStr = data.getQueryParameter("id");
                if (dataStr != null && !dataStr.equals("0")) {
                    activationCouponCode = dataStr;
                }
            }
        }

        AnalyticsHelper.logScreenView("login", "");

        AppUtils2.hideKeyboard(LoginActivity.this);

        try {
            firebaseAuth = FirebaseAuth.getInstance();
        } catch (Exception e) {
            ViewAndLogHelpers.logError(LoginActivity.this, "Unexpected error", e);
        }

        emailLoginButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 2));

        // completeLogin clears logged_out again, so the welcome-back greeting shows only after a
        // logout and before the next sign-in.
        welcomeLabel.setText(LikeCardUtilities.tertiaryPrefs.getBoolean("logged_out", false) ? getString(R.string.welcome_back) : getString(R.string.welcome));
        
        // A missing enable key counts as true, so each provider button is visible by default.
        facebookLoginButton.setVisibility(LikeCardUtilities.prefs.getBoolean("enableFBLogin", true) ? View.VISIBLE : View.GONE);
        xLoginButton.setVisibility(LikeCardUtilities.prefs.getBoolean("enableTwitterLogin", true) ? View.VISIBLE : View.GONE);
        // Google needs both Play services reporting SUCCESS and its enable flag; failing either
        // one hides the button.
        googleLoginButton.setVisibility((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(LoginActivity.this) != ConnectionResult.SUCCESS || !LikeCardUtilities.prefs.getBoolean("enableGoogleLogin", true)) ? View.GONE : View.VISIBLE);
        
        LikeCardUtilities.setupTermsLink(LoginActivity.this, termsConditionsText);

        loginButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 3));

        backButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 4));

        xLoginButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 5));
        
        googleLoginButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 6));
        
        facebookLoginButton.setOnClickListener(new LoginClickListener(LoginActivity.this, 7));

        // Offline, the user only gets a toast and the country list is not loaded by this screen.
        if (AppUtils2.isNetworkConnected(LoginActivity.this)) {
            AppUtilities.loadRegCountries(LoginActivity.this, new VideoPipelineHelper(LoginActivity.this, 7));
        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

        // Runs last, after every listener is set, so an already signed-in user leaves at once.
        redirectToHomeIfLoggedIn();
    }
    
    public ActivityResultHandler activityResultHandler;
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no handler assigned, a result reaches only the superclass.
        ActivityResultHandler handler = this.activityResultHandler;
        if (handler != null) {
            // callbacks registered on this handler first, then the shared static ones
            ActivityResultCallback callback = (ActivityResultCallback) handler.callbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                return;
            }
            ActivityResultCallback staticCallback;
            // The static table is shared across instances, so it is read under
            // ActivityResultHandler.staticLock.
            synchronized (ActivityResultHandler.staticLock) {
                staticCallback = (ActivityResultCallback) ActivityResultHandler.staticCallbacks.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.onActivityResult(resultCode, data);
            }
        }
    }

    /**
     * The HUD, country code, number and password go both to the response listener and to
     * LoginArgs, so the success path and the other path both have them.
     */
    public final void loginByPhone(String countryCode, String mobileNumber, String password) {
        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(LoginActivity.this);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl.concat("/api2/login/loginByPhone");
        PhoneLoginRequest request = new PhoneLoginRequest(
                LoginActivity.this,
                LoginActivity.this,
                url,
                new LoginResponseListener(LoginActivity.this, 6, progressHud, countryCode),
                new LoginArgs(LoginActivity.this, progressHud, countryCode, mobileNumber, password, 3),
                countryCode,
                password,
                mobileNumber
        );
    
        // Initial timeout 0 ms, at most one retry, backoff multiplier 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // This empties every cached response in the shared queue, not only the login ones.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
    
    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back after signing in somewhere else closes this screen through the same check as
        // onCreate.
        redirectToHomeIfLoggedIn();
    }

    public final void loginWithEmail(String email, String password) {
        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(LoginActivity.this);
        LikeCardUtilities.showProgress(progressHud);

        HashUtils utils = new HashUtils(1);
        // Timestamp in whole seconds, and the request sends the same value: 12345678 ms gives
        // "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The signature uses the email saved in preferences, not the email argument passed to this
        // method.
        requestSignature = timestamp + LikeCardUtilities.prefs.getString("email", "").toLowerCase(Locale.getDefault()) + "YOUR_LOGIN_SALT";

        try {
            // If hashing fails, the request still goes out and the signature stays unhashed.
            byte[] buff = utils.hash(requestSignature);
            requestSignature = HashUtils.toHexString(buff);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl.concat("/api2/login");
        StoreResponseListener listener = new StoreResponseListener(LoginActivity.this, progressHud, email, password, 11);
        EmailLoginRequest request;
        request = new EmailLoginRequest(
                LoginActivity.this,
                LoginActivity.this,
                url,
                listener,
                new SessionUploader(LoginActivity.this, progressHud, email, password, 19),
                email,
                password,
                timestamp
        );
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
    
    public final void signInWithProvider(String providerID) {
        if (!AppUtils2.isNetworkConnected(LoginActivity.this)) {
            // Offline, nothing starts and only a toast is shown.
            Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else {
            // finish a provider sign-in that is still pending before starting a new one
            Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();
            if (pending != null) {
                pending.addOnSuccessListener(new SignInSuccessListener(LoginActivity.this, providerID, 2)).addOnFailureListener(new SignInFailureListener(LoginActivity.this, 3));
            } else if (oauthProviderBuilder != null) {
                // An exception from build() or from starting the provider activity is logged
                // rather than shown.
                try {
                    firebaseAuth.startActivityForSignInWithProvider(LoginActivity.this, oauthProviderBuilder.build()).addOnSuccessListener(new SignInSuccessListener(LoginActivity.this, providerID, 0)).addOnFailureListener(new SignInFailureListener(LoginActivity.this, 0));
                } catch (Exception e) {
                    ViewAndLogHelpers.logError(LoginActivity.this, "Unexpected error", e);
                }
            }
        }
    }

    /** Loads the signed-in account's content again, then goes on with next. */
    public final void afterLogin(callback.ActionCallback next) {
        reloadContent(next);
    }

    public final void onLoginSuccess(callback.ActionCallback next) {
        // Same as afterLogin: reloads content, then continues with next.
        afterLogin(next);
    }

    /** Phone sign-in again with the same number (identifier), password and country code. */
    public final void login(String identifier, String password, String code) {
        // The argument order differs here: loginByPhone takes the code first, then the number,
        // then the password.
        loginByPhone(code, identifier, password);
    }

    /** Ends a sign-in: the screen that asked for it gets the result, else the home opens. */
    public final void completeLogin() {
        LikeCardUtilities.loggedIn = Boolean.TRUE;
        // commit writes the flag synchronously, so it is stored before finish runs.
        LikeCardUtilities.tertiaryPrefs.edit().putBoolean("logged_out", false).commit();
        // Result code 2 is a custom value, not RESULT_OK, so callers need to check for 2 or for
        // the logged_in extra.
        setResult(2, new Intent().putExtra("logged_in", true));
        // When the screen was not started for a result, it opens the super-app MainActivity if
        // enableSuperAppHome is true or absent, and the likecard MainActivity otherwise.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, LikeCardUtilities.prefs.getBoolean("enableSuperAppHome", true)
                    ? MainActivity.class : com.like.likecard.likecard.activities.MainActivity.class));
        }
        finish();
    }

    /** A signed-in account that needs no code leaves this screen. */
    public final void redirectToHomeIfLoggedIn() {
        // A signed-in user with a non-empty activateCase stays on this screen.
        if (LikeCardUtilities.getCurrentUser() != null && LikeCardUtilities.prefs.getString("activateCase", "").isEmpty()) {
            completeLogin();
        }
    }
}
