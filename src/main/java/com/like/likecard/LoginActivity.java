/*
 * Login screen that sends email, social (Facebook, Google, Twitter) and fingerprint logins to
 * /api2/login and password resets to /api/forget_password. onCreate first redirects when stored
 * preferences say the form isn't needed; otherwise it wires the buttons and sign-in clients. Every
 * login path ends in loginWithEmail or loginWithSocial, which queue a Volley POST. Replies go to
 * handleLoginResponse or handleSocialLoginResponse, and failures go to EmailLoginErrorListener or
 * SocialLoginErrorListener. The handlers switch on the server's status string, persist user data
 * and credentials in AppHelper's preference stores, and open the main, activation or registration
 * screen. The activateCase and login_no_register values they write steer onCreate on the next
 * launch.
 */
package com.like.likecard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.CipherUtils;
import com.like.likecard.utils.UiUtils;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import g.a.a.d.b_2;
import me.aflak.libraries.view.Fingerprint;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    Button loginButton, registerButton, loginNoRegisterButton;
    TextInputEditText emailInput, passwordInput;
    TextView forgotPasswordText, couponCodeText;
    LinearLayout fingerprintLayout, socialLoginLayout;
    /**
     * Shared by the login paths. onLoginClick and the fingerprint callback reset both to empty and
     * then refill them. loginWithSocial overwrites only loginHash, and its request reads this
     * field when Volley builds the parameters.
     */
    String loginTimestamp = "", loginHash = "";
    /**
     * Filled from the Twitter session's auth token just before loginWithSocial is called; empty
     * until a Twitter login runs.
     */
    String twitterToken = "", twitterTokenSecret = "";
    ImageButton facebookButton, twitterButton, googleButton, copyButton;
    /**
     * Request code for the Google sign-in intent; onActivityResult parses a Google result only
     * when the returned code equals it.
     */
    final int requestCode = 1;
    GoogleSignInOptions googleSignInOptions;
    GoogleSignInClient googleSignInClient;
    TwitterAuthClient twitterAuthClient;
    TwitterSession twitterSession;
    CallbackManager facebookCallbackManager;
    Fingerprint fingerprint;
    ImageView logoImage;
    /**
     * Coupon code shown above the form. It comes from the activationCouponCode extra, or else from
     * the id query parameter of the intent's data URI, and may be null when that extra or
     * parameter is missing.
     */
    String activationCouponCode = "";
    RelativeLayout couponLayout;

    /**
     * Sets the login_no_register flag, which on its own makes onCreate skip the form and go to
     * LCMainActivity on later launches. A status "1" reply in either login handler sets it back to
     * false.
     */
    private void onLoginNoRegisterClick(View view) {
        AppHelper.prefs.edit().putBoolean("login_no_register", true).apply();
        startActivity(new Intent(LoginActivity.this, LCMainActivity.class));
        finish();
    }

    /**
     * Hands the public_profile and email permission names to the Facebook LoginManager. The
     * outcome comes back through onActivityResult, which forwards it to facebookCallbackManager
     * and so to the callback registered in onCreate.
     */
    private void onFacebookLoginClick(View view) {
        LoginManager.g().l(LoginActivity.this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Launches Google sign-in for a result; onActivityResult matches it by requestCode and sends
     * the account's ID token to loginWithSocial.
     */
    private void onGoogleLoginClick(View view) {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, requestCode);
    }

    /**
     * Reuses the Twitter session when the lookup returns non-null, otherwise runs the authorize
     * flow. Both paths copy the session's token and secret into the twitterToken fields and call
     * loginWithSocial only when the network is available, else they show a no-connection toast.
     */
    private void onTwitterLoginClick(View view) {
        twitterSession = (TwitterSession) TwitterCore.f().g().c();
        if (twitterSession == null) {
            twitterAuthClient.authorize(this, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    twitterSession = result.a;
                    twitterToken = ((TwitterAuthToken) twitterSession.a()).b;
                    twitterTokenSecret = ((TwitterAuthToken) twitterSession.a()).c;
                    if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                        loginWithSocial("twitter", twitterToken, twitterTokenSecret);
                    } else {
                        Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failure(TwitterException ex) {
                }

            });
        } else {
            twitterToken = ((TwitterAuthToken) twitterSession.a()).b;
            twitterTokenSecret = ((TwitterAuthToken) twitterSession.a()).c;
            if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                loginWithSocial("twitter", twitterToken, twitterTokenSecret);
            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts the entered email with language, store country, device id, agent and app version to
     * /api/forget_password. handleResetPasswordResponse shows the outcome, and the inline
     * ErrorCallback handles failures.
     */
    private void requestPasswordReset() {
        // A new HUD is built for each request and captured by both the response lambda and the
        // error callback, and each of them calls it when the request ends.
        final KProgressHUD hud = KProgressHUD.h(LoginActivity.this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api/forget_password";
        Request<String> r = new ApiStringRequest(Request.Method.GET, LoginActivity.this, Request.Method.POST, url, response -> handleResetPasswordResponse(hud, response), new ErrorCallback() {
            @Override
            public void onError(int code, Object o) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The error object is cast to VolleyError. If it has another type or carries no
                // networkResponse, the exception is caught and printed and no dialog appears.
                try {
                    VolleyError error = (VolleyError) o;
                    AppHelper.showMessageDialog(LoginActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure here only calls the HUD: there is no retry prompt and no dialog,
            // unlike the login listeners.
            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppHelper.langId);
                    params.put("email", emailInput.getText().toString().trim());
                    params.put("storeCountryId", AppHelper.getStoreCountry().id);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion",String.valueOf(UiUtils.getAppVersion(LoginActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // DefaultRetryPolicy(0, 1, 1f) means an initial timeout of 0 ms, at most one retry, and a
        // backoff multiplier of 1, so the retry keeps the same timeout.
        r.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        // Clears the whole cache of AppHelper's shared request queue, not only this URL's entry,
        // before queuing the request.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(r);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the Twitter client, if it was created, and to the Facebook
        // callback manager before the Google check. Both are set only on the form branch of
        // onCreate.
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the Google request code are parsed. Any exception while reading the
        // account, such as an ApiException from a failed sign-in, becomes an error toast with the
        // exception message.
        if (requestCode == this.requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String idToken = account.getIdToken();
                if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                    // Google logins send the ID token as the access token with an empty token
                    // secret.
                    loginWithSocial("google", account.getIdToken(), "");
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                String result = "signInResult:failed code=" + e.getMessage();
                Toast.makeText(LoginActivity.this, getString(R.string.error) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }// onActivityResult

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(LoginActivity.this, AppHelper.languageName);
        UiUtils.setStatusBarColor(LoginActivity.this, R.color.blue);
        setContentView(R.layout.activity_login);
        UiUtils.hideKeyboard(LoginActivity.this);
        // An explicit extra wins. The data URI's id parameter is used only when the extra is
        // absent, null or empty; getStringExtra may return null, and the later checks allow for
        // that.
        if (getIntent().hasExtra("activationCouponCode")) activationCouponCode = getIntent().getStringExtra("activationCouponCode");
        if (getIntent().getData() != null && (activationCouponCode == null || activationCouponCode.equals("")) ) {
            activationCouponCode = getIntent().getData().getQueryParameter("id");
        }

        // Routing happens before any view is bound. A current user whose activateCase is "1" (set
        // by login status "4") or "2" (set by status "5") resumes at ActivateActivity. Both
        // redirect branches finish this activity without wiring the form.
        if (AppHelper.getCurrentUser() != null && (AppHelper.prefs.getString("activateCase", "").equals("1") || AppHelper.prefs.getString("activateCase","").equals("2") ) ) {
            Intent mainIntent = new Intent(LoginActivity.this, ActivateActivity.class);
            startActivity(mainIntent);
            finish();
        } else if (AppHelper.getCurrentUser() != null && AppHelper.prefs.getString("activateCase", "").equals("") || AppHelper.prefs.getBoolean("login_no_register", false)) {
            Intent mainIntent = new Intent(LoginActivity.this, LCMainActivity.class);
            startActivity(mainIntent);
            finish();
        } else {
            emailInput = findViewById(R.id.email);
            couponCodeText = findViewById(R.id.coupon_code);
            googleButton = findViewById(R.id.login_google);
            facebookButton = findViewById(R.id.login_facebook);
            twitterButton = findViewById(R.id.login_twitter);
            socialLoginLayout = findViewById(R.id.social_login_linear);
            copyButton = findViewById(R.id.copy);
            passwordInput = findViewById(R.id.password);
            couponLayout = findViewById(R.id.coupon_main_layout);
            logoImage = findViewById(R.id.logo);
            fingerprintLayout = findViewById(R.id.fingerprint_linear);
            forgotPasswordText = findViewById(R.id.forgot_pass);
            loginButton = findViewById(R.id.login);
            registerButton = findViewById(R.id.register_new);
            loginNoRegisterButton = findViewById(R.id.login_no_register);
            forgotPasswordText.setPaintFlags(forgotPasswordText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A non-empty coupon code replaces the logo with the coupon panel and enables the copy
            // button; otherwise the panel is hidden and the logo is shown.
            if (activationCouponCode != null && !activationCouponCode.equals("") ) {
                couponLayout.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                couponCodeText.setText(activationCouponCode);
                copyButton.setOnClickListener(v -> copyCouponCode(v));
            } else {
                couponLayout.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
            }
            // The social buttons are shown unless the enableSocialLogin preference is false; a
            // missing preference counts as true.
            socialLoginLayout.setVisibility(AppHelper.prefs.getBoolean("enableSocialLogin",true) ? View.VISIBLE : View.GONE);
            // twitter init
            twitterAuthClient = new TwitterAuthClient();
            // The Google options request the email and an ID token for the web client id in
            // resources; that ID token is what onActivityResult sends to the server.
            googleSignInOptions =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestIdToken(getString(R.string.google_web_client_id))
                            .build();
            googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
            facebookCallbackManager = CallbackManager.Factory.create();
            // A successful Facebook login sends the access token to loginWithSocial with an empty
            // secret, after the same network check as the other paths.
            LoginManager.g().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                        loginWithSocial("facebook", loginResult.a().getToken(), "");
                    } else {
                        Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });
            // The click handlers are wired last, after the clients they use have been created.
            forgotPasswordText.setOnClickListener(view -> onForgotPasswordClick(view));
            loginButton.setOnClickListener(view -> onLoginClick(view));
            registerButton.setOnClickListener(view -> onRegisterClick(view));
            loginNoRegisterButton.setOnClickListener(view -> onLoginNoRegisterClick(view));
            facebookButton.setOnClickListener(view -> onFacebookLoginClick(view));
            googleButton.setOnClickListener(view -> onGoogleLoginClick(view));
            twitterButton.setOnClickListener(view -> onTwitterLoginClick(view));
            // This also runs from onRestart, so the fingerprint row reflects credentials saved
            // since the screen was last shown.
            setupFingerprintLogin();
        }


    }

    /**
     * Copies the coupon code as plain text with the label activationCouponCode. Any failure, such
     * as an unavailable clipboard service, shows the copy-error toast instead.
     */
    private void copyCouponCode(View view) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("activationCouponCode", activationCouponCode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(LoginActivity.this, getText(R.string.copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(LoginActivity.this, getText(R.string.copied_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setLocale(LoginActivity.this, AppHelper.languageName);
        setupFingerprintLogin();
    }

    private void onForgotPasswordClick(View view) {
        // The check uses the raw text, so an email of only spaces passes here and is then sent as
        // an empty string, because getParams trims it.
        if (emailInput.getText().toString().equals("") ) {
            Toast.makeText(LoginActivity.this, getString(R.string.fill_email), Toast.LENGTH_LONG).show();
        } else {
            if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                requestPasswordReset();
            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onLoginClick(View view) {
        // Both fields are highlighted even when only one of them is empty.
        if (emailInput.getText().toString().equals("") || passwordInput.getText().toString().equals("")) {
            Toast.makeText(LoginActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightField(emailInput);
            UiUtils.highlightField(passwordInput);
            UiUtils.hideKeyboard(LoginActivity.this);
        } else {
            if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                // The shared fields are reset first, so input that is blank after trimming sends
                // an empty time and hash rather than values from an earlier attempt.
                loginTimestamp = "";
                loginHash = "";
                // Example: a password of "  " passes the raw check above but is blank after trim,
                // so time and hash stay empty and loginWithEmail sends an empty password.
                if (!emailInput.getText().toString().trim().equals("") && !passwordInput.getText().toString().trim().equals("")) {
                    // Unix time in whole seconds, by integer division: 1700000000123 ms becomes
                    // "1700000000".
                    loginTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    // The plain text is the time, then the trimmed email lowercased with the
                    // default locale, then a fixed suffix. For example, "1700000000" and "  AbC "
                    // give "1700000000abc" followed by the suffix. It is then encrypted with
                    // AppHelper.cipher and encoded.
                    loginHash = loginTimestamp + emailInput.getText().toString().trim().toLowerCase(Locale.getDefault()) + "YOUR_HASH_SALT";
                    // If encryption fails, the exception is printed and loginHash keeps the plain
                    // text, which is then sent as the hash.
                    try {
                        loginHash = CipherUtils.encode(AppHelper.cipher.encrypt(loginHash));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The trimmed email and password are sent, the same values the hash was built
                // from.
                loginWithEmail(emailInput.getText().toString().trim(), passwordInput.getText().toString().trim(), loginHash, loginTimestamp);
            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onRegisterClick(View view) {
        // Registration opens without finishing this activity, so back returns to the login form.
        Intent mainIntent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Queues the email login POST. The arguments are final because the anonymous request, the
     * response lambda and EmailLoginErrorListener all capture them. Success goes to
     * handleLoginResponse, which receives the email and password it must persist.
     */
    final void loginWithEmail(final String email,
                              final String password,
                              final String hash,
                              final String time) {
        final KProgressHUD hud = KProgressHUD.h(LoginActivity.this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/login";
        Request<String> loginTask = new ApiStringRequest(Request.Method.GET, LoginActivity.this, Request.Method.POST, url, response -> handleLoginResponse(hud, email, password, response), new EmailLoginErrorListener(LoginActivity.this, hud, email, password, hash, time)) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    // loginType "0" marks an email login. loginWithSocial sends "1" to the same
                    // endpoint, and statuses "4" and "5" store the matching value in prefs.
                    params.put("loginType", "0");
                    params.put("time", time);
                    params.put("hash", hash);
                    // playerId is whatever was saved in prefs, or empty when nothing was saved.
                    params.put("playerId", AppHelper.prefs.getString("playerId",""));
                    params.put("email", email);
                    params.put("password", password);
                    // the password is kept out of the crash log
                    Map<String, String> logParams = new HashMap<String, String>(params);
                    logParams.remove("password");
                    FirebaseCrashlytics.getInstance().log("CardLoginActivity : LoginTask:" + logParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Same zero-timeout, one-retry policy and full cache clear as requestPasswordReset.
        loginTask.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(loginTask);
    }

    /**
     * Queues the social login POST to /api2/login with the vendor name, the provider token and,
     * for Twitter, the token secret; Facebook and Google pass an empty secret. Success goes to
     * handleSocialLoginResponse and failures to SocialLoginErrorListener, whose retry calls this
     * method again with the same three values.
     */
    final void loginWithSocial(final String vendor, final String accessToken, final String twitterTokenSecret) {
        // As in loginWithEmail, the new HUD is shared by the response handler and the error
        // listener.
        final KProgressHUD hud = KProgressHUD.h(LoginActivity.this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new CipherUtils(1) is made for each call here, while the email and fingerprint paths
        // use AppHelper.cipher.
        final CipherUtils cipher = new CipherUtils(1);
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The hash uses the email saved in prefs by an earlier login, not an address from the
        // provider, with the same time + lowercased email + suffix layout as the email path.
        loginHash = timestamp + AppHelper.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault()) + "YOUR_HASH_SALT";
        try {
            // On encryption failure the exception is printed and the plain text stays in
            // loginHash.
            loginHash = CipherUtils.encode(cipher.encrypt(loginHash));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/login";
        Request<String> apiRequest = new ApiStringRequest(Request.Method.GET, LoginActivity.this, Request.Method.POST, url, response -> handleSocialLoginResponse(hud, twitterTokenSecret, accessToken, vendor, response), new SocialLoginErrorListener(LoginActivity.this, hud, vendor, accessToken, twitterTokenSecret)) {
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("loginType", "1");
                    params.put("vendor", vendor);
                    params.put("accessToken", accessToken);
                    params.put("twitterTokenSecret", twitterTokenSecret);
                    // time comes from the local timestamp taken in this call, but hash is read
                    // from the loginHash field when getParams runs, not from a copy made in this
                    // method.
                    params.put("time", timestamp);
                    params.put("hash", loginHash);
                    // the social tokens are kept out of the crash log
                    Map<String, String> logParams = new HashMap<String, String>(params);
                    logParams.remove("accessToken");
                    logParams.remove("twitterTokenSecret");
                    FirebaseCrashlytics.getInstance().log("CardLoginActivity : SocialLoginTask:" + logParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Same zero-timeout, one-retry policy and full cache clear as the email login.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(apiRequest);
    }

    /**
     * Shows the fingerprint row only on API 23 (Android 6.0) and later. Three conditions must
     * hold: the fingerprint library's check returns true, and tertiaryPrefs holds both an email
     * and a password, which status "1" replies write. Below API 23 the row keeps the visibility
     * set in the layout.
     */
    private void setupFingerprintLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprint = findViewById(R.id.fingerprint);
            if (me.aflak.libraries.dialog.b_2.a(this) && !AppHelper.tertiaryPrefs.getString("email", "").equals("") && !AppHelper.tertiaryPrefs.getString("password", "").equals("")) {
                fingerprintLayout.setVisibility(View.VISIBLE);
                try {
                    // Only a() does any work; the other two overrides are empty.
                    fingerprint.s(new b_2() {
                        @Override
                        public void a() {
                            // Fingerprint accepted: log in with the stored credentials
                            if (UiUtils.isNetworkAvailable(LoginActivity.this)) {
                                // Same steps as onLoginClick, but with the credentials saved in
                                // tertiaryPrefs; here the email is lowercased without being
                                // trimmed.
                                loginTimestamp = "";
                                loginHash = "";
                                if (!AppHelper.tertiaryPrefs.getString("email", "").equals("") && !AppHelper.tertiaryPrefs.getString("password", "").equals("")) {
                                    loginTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
                                    loginHash = loginTimestamp + AppHelper.tertiaryPrefs.getString("email", "").toLowerCase(Locale.getDefault()) + "YOUR_HASH_SALT";
                                    try {
                                        loginHash = CipherUtils.encode(AppHelper.cipher.encrypt(loginHash));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The stored password is sent as saved, and a status "1" reply
                                // writes the same values back to tertiaryPrefs.
                                loginWithEmail(AppHelper.tertiaryPrefs.getString("email", ""), AppHelper.tertiaryPrefs.getString("password", ""), loginHash, loginTimestamp);
                            } else {
                                Toast.makeText(LoginActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void b(int errorCode, String error) {
                        }

                        @Override
                        public void c() {
                        }
                    })
                            .t(android.R.color.black)
                            .v(R.color.colorAccent)
                            .r();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fingerprintLayout.setVisibility(View.GONE);
            }
        }
    } // setupFingerprintLogin

    /**
     * The reset reply carries its status under "response", not under "status" as the login replies
     * do. "1" shows the reset-password message. "0", any other value, and an unparsable body
     * (status stays "") show an error dialog with the server message, which may be empty.
     */
    private void handleResetPasswordResponse(KProgressHUD hud, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "", message = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("message")) message = jsonObject.getString("message");
                if (jsonObject.has("response")) status = jsonObject.getString("response");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (status.equals("0")) {
            try {
                AppHelper.showMessageDialog(LoginActivity.this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (status.equals("1")) {
            try {
                AppHelper.showMessageDialog(LoginActivity.this, 1, getString(R.string.reset_password_msg), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                AppHelper.showMessageDialog(LoginActivity.this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the email login reply, calling the HUD before any dialog or navigation. A body that
     * fails to parse leaves status as "" and falls into the default error branch.
     */
    private void handleLoginResponse(KProgressHUD hud, String email, String password, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null, data = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "", message = "", phoneNumber = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("message")) message = jsonObject.getString("message");
                if (jsonObject.has("status")) status = jsonObject.getString("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        switch (status) {
            // The saves run in order inside one try. An exception, for example when there is no
            // data object, skips the remaining saves and credential writes, yet loadUserData, the
            // analytics and the move to LCMainActivity still run.
            case "1": {
                try {
                    AppHelper.saveResponseMeta(jsonObject);
                    data = jsonObject.getJSONObject("data");
                    AppHelper.saveUserData(data);
                    AppHelper.saveUserSettings(data);
                    AppHelper.saveUserProfile(data);
                    AppHelper.saveUserExtras(data);
                    AppHelper.updateLoginState(LoginActivity.this);
                    // secondaryPrefs is cleared. The credentials then go to prefs and to
                    // tertiaryPrefs, the store setupFingerprintLogin reads. The empty activateCase
                    // is one of onCreate's conditions for going straight to LCMainActivity.
                    AppHelper.secondaryPrefs.edit().clear().apply();
                    AppHelper.prefs.edit().putString("email", email).apply();
                    AppHelper.prefs.edit().putString("password", password).apply();
                    AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
                    AppHelper.prefs.edit().putString("activateCase", "").apply();
                    AppHelper.tertiaryPrefs.edit().putString("email", email).apply();
                    AppHelper.tertiaryPrefs.edit().putString("password", password).apply();
                } catch (Exception e) {
                    e.getMessage();
                }
                // On success the callback syncs data, updates the login state and sets
                // userDataLoaded; on failure it only updates the login state. The code below
                // doesn't wait for either outcome.
                AppHelper.loadUserData(LoginActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... strings) {
                        AppHelper.syncUserData(LoginActivity.this);
                        AppHelper.updateLoginState(LoginActivity.this);
                        AppHelper.userDataLoaded = true;
                    }

                    @Override
                    public void onFailure(String... strings) {
                        AppHelper.updateLoginState(LoginActivity.this);
                    }
                });

                // The login is reported to AnalyticsHelper, as an in-app Login event, as an
                // af_login AppsFlyer event and as a Pushwoosh login tag, each tagged type default
                // with the store country id where one is added.
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                bundle.putString("type", "default");
                com.like.likecard.common.utilities.AnalyticsHelper.analytics.logEvent("login", bundle);
                InAppManager.getInstance().postEvent("Login", new TagsBundle.Builder().putBoolean("success", true).putString("type", "default").putString("store_id", AppHelper.getStoreCountry().id).build());
                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("success", true);
                eventValues.put("type", "default");
                eventValues.put("store_id", AppHelper.getStoreCountry().id);
                AppsFlyerLib.getInstance().logEvent(this, "af_login",eventValues);
                Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("login", true).build());
                startActivity(new Intent(LoginActivity.this, LCMainActivity.class));
                finish();
                break;
            }
            // A rejected login shows the server message unchanged, and its failure events carry
            // type default with no store id.
            case "0": {
                try {
                    AppHelper.showMessageDialog(LoginActivity.this, 2, message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InAppManager.getInstance().postEvent("Login", new TagsBundle.Builder().putBoolean("success", false).putString("type", "default").build());
                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("success", false);
                eventValues.put("type", "default");
                AppsFlyerLib.getInstance().logEvent(this, "af_login",eventValues);
                break;
            }
            // Status "5" stores the credentials with activateCase "2" and goes to
            // ActivateActivity, passing through a dialog when the server sent a message. Status
            // "4" does the same with activateCase "1" and no dialog.
            case "5":
                try {
                    // A missing data object throws here; the exception is caught, the profile and
                    // phone writes are skipped, and the credential writes after the try still run.
                    data = jsonObject.getJSONObject("data");
                    phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") :"";
                    AppHelper.saveUserProfile(data);
                    AppHelper.prefs.edit().putString("phoneNumber", phoneNumber).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.prefs.edit().putString("email", email).apply();
                AppHelper.prefs.edit().putString("password", password).apply();
                AppHelper.prefs.edit().putString("activateCase", "2").apply();
                // loginType "0" and the emptied social_* keys record an email login; the social
                // handler writes "1" and the provider values into the same keys.
                AppHelper.prefs.edit().putString("loginType", "0").apply();
                AppHelper.prefs.edit().putString("social_vendor", "").apply();
                AppHelper.prefs.edit().putString("social_accessToken", "").apply();
                AppHelper.prefs.edit().putString("social_twitterTokenSecret", "").apply();
                if (!message.equals("")) {
                    try {
                        // Navigation is left to the dialog's callback, openActivateScreen, so this
                        // screen stays open until the callback runs.
                        AppHelper.showMessageDialog(LoginActivity.this, 3, message, () -> openActivateScreen());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(LoginActivity.this, ActivateActivity.class));
                    finish();
                }
                break;
            case "4":
                try {
                    data = jsonObject.getJSONObject("data");
                    phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") :"";
                    AppHelper.saveUserProfile(data);
                    AppHelper.prefs.edit().putString("phoneNumber", phoneNumber).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.prefs.edit().putString("email", email).apply();
                AppHelper.prefs.edit().putString("password", password).apply();
                AppHelper.prefs.edit().putString("activateCase", "1").apply();
                AppHelper.prefs.edit().putString("loginType", "0").apply();
                AppHelper.prefs.edit().putString("social_vendor", "").apply();
                AppHelper.prefs.edit().putString("social_accessToken", "").apply();
                AppHelper.prefs.edit().putString("social_twitterTokenSecret", "").apply();
                startActivity(new Intent(LoginActivity.this, ActivateActivity.class));
                finish();
                break;
            // Any other status, including "" from a missing or unparsable body, shows a generic
            // error with the message.
            default:
                try {
                    AppHelper.showMessageDialog(LoginActivity.this, 2, getString(R.string.error) + ": " + message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Dialog callbacks for status "5" of the email and social logins; both open ActivateActivity
     * and finish this screen.
     */
    private void openActivateScreen() {
        Intent intent = new Intent(LoginActivity.this, ActivateActivity.class);
        startActivity(intent);
        finish();
    }

    private void openActivateScreenAfterSocial() {
        Intent intent = new Intent(LoginActivity.this, ActivateActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Handles the social login reply. The top-level message and status are read and the meta is
     * saved from the outer object. Then jsonObject is replaced by its data object when there is
     * one, so the branches below see only the inner fields.
     */
    private void handleSocialLoginResponse(KProgressHUD hud, String twitterTokenSecret, String accessToken, String vendor, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "", message = "";
        String firstName = "";
        String lastName = "";
        String email = "";
        String password = "";
        String phoneNumber = "";
        String countryId = "";
        String socialId = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("message")) message = jsonObject.getString("message");
                if (jsonObject.has("status")) status = jsonObject.getString("status");
                AppHelper.saveResponseMeta(jsonObject);
                // After this reassignment every later read, including the userMail check and the
                // user saves in case "1", works on data, not on the outer reply.
                if (jsonObject.has("data"))
                    jsonObject = jsonObject.getJSONObject("data");
                if (jsonObject.has("socialId"))
                    socialId = jsonObject.getString("socialId");
                if (jsonObject.has("countryId"))
                    countryId = jsonObject.getString("countryId");
                if (jsonObject.has("email"))
                    email = jsonObject.getString("email");
                if (jsonObject.has("password"))
                    password = jsonObject.getString("password");
                if (jsonObject.has("firstName"))
                    firstName = jsonObject.getString("firstName");
                if (jsonObject.has("lastName"))
                    lastName = jsonObject.getString("lastName");
                if (jsonObject.has("phoneNumber"))
                    phoneNumber = jsonObject.getString("phoneNumber");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        switch (status) {
            // Mirrors the email success branch, except that the credentials come from the reply.
            // userMail and password override the earlier values when present, and the analytics
            // block has its own try.
            case "1":
                try {
                    AppHelper.saveUserData(jsonObject);
                    AppHelper.saveUserSettings(jsonObject);
                    AppHelper.saveUserProfile(jsonObject);
                    AppHelper.saveUserExtras(jsonObject);
                    AppHelper.updateLoginState(LoginActivity.this);
                    AppHelper.secondaryPrefs.edit().clear().apply();
                    AppHelper.prefs.edit().putString("activateCase", "").apply();
                    AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
                    if (jsonObject.has("userMail")) {
                        email = jsonObject.getString("userMail");
                    }
                    if (jsonObject.has("password")) {
                        password = jsonObject.getString("password");
                    }
                    // The server-supplied credentials go into prefs and tertiaryPrefs, so a later
                    // fingerprint login sends them through loginWithEmail.
                    AppHelper.prefs.edit().putString("email", email).apply();
                    AppHelper.prefs.edit().putString("password", password).apply();
                    AppHelper.tertiaryPrefs.edit().putString("email", email).apply();
                    AppHelper.tertiaryPrefs.edit().putString("password", password).apply();
                } catch (Exception e) {
                    e.getMessage();
                }
                AppHelper.loadUserData(LoginActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... strings) {
                        AppHelper.syncUserData(LoginActivity.this);
                        AppHelper.updateLoginState(LoginActivity.this);
                        AppHelper.userDataLoaded = true;
                    }

                    @Override
                    public void onFailure(String... strings) {
                        AppHelper.updateLoginState(LoginActivity.this);
                    }
                });

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("email", email);
                    bundle.putString("type", "social");
                    com.like.likecard.common.utilities.AnalyticsHelper.analytics.logEvent("login", bundle);
                    InAppManager.getInstance().postEvent("Login", new TagsBundle.Builder().putBoolean("success", true).putString("type", "social").putString("store_id", AppHelper.getStoreCountry().id).build());
                    Map<String, Object> eventValues = new HashMap<String, Object>();
                    eventValues.put("success", true);
                    eventValues.put("type", "social");
                    eventValues.put("store_id", AppHelper.getStoreCountry().id);
                    AppsFlyerLib.getInstance().logEvent(this, "af_login",eventValues);
                    Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("login", true).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Navigation happens even when the saves above threw.
                startActivity(new Intent(LoginActivity.this, LCMainActivity.class));
                finish();
                break;
            // A rejected social login gets the same dialog and failure events as the email path,
            // tagged type social.
            case "0": {
                try {
                    AppHelper.showMessageDialog(LoginActivity.this, 2, message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InAppManager.getInstance().postEvent("Login", new TagsBundle.Builder().putBoolean("success", false).putString("type", "social").build());
                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("success", false);
                eventValues.put("type", "social");
                AppsFlyerLib.getInstance().logEvent(this, "af_login",eventValues);

                break;
            }
            // Like the email case "5", but with loginType "1" and the vendor, token and secret
            // stored in the social_* keys. getString throws when phoneNumber is missing, which
            // skips the profile save and the phone write.
            case "5":
                try {
                    phoneNumber = jsonObject.getString("phoneNumber");
                    AppHelper.saveUserProfile(jsonObject);
                    AppHelper.prefs.edit().putString("phoneNumber", phoneNumber).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.prefs.edit().putString("email", email).apply();
                AppHelper.prefs.edit().putString("password", password).apply();
                AppHelper.prefs.edit().putString("activateCase", "2").apply();
                AppHelper.prefs.edit().putString("loginType", "1").apply();
                AppHelper.prefs.edit().putString("social_vendor", vendor).apply();
                AppHelper.prefs.edit().putString("social_accessToken", accessToken).apply();
                AppHelper.prefs.edit().putString("social_twitterTokenSecret", twitterTokenSecret).apply();
                if (!message.equals("")) {
                    try {
                        AppHelper.showMessageDialog(LoginActivity.this, 3, message, () -> openActivateScreenAfterSocial());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(LoginActivity.this, ActivateActivity.class));
                    finish();
                }
                break;
            // Status "4" also stores phoneNumber and countryId from the reply and opens
            // ActivateActivity without a dialog.
            case "4":
                try {
                    phoneNumber = jsonObject.getString("phoneNumber");
                    AppHelper.saveUserProfile(jsonObject);
                    AppHelper.prefs.edit().putString("phoneNumber", phoneNumber).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.prefs.edit().putString("email", email).apply();
                AppHelper.prefs.edit().putString("password", password).apply();
                AppHelper.prefs.edit().putString("phoneNumber", phoneNumber).apply();
                AppHelper.prefs.edit().putString("countryId", countryId).apply();
                AppHelper.prefs.edit().putString("activateCase", "1").apply();
                AppHelper.prefs.edit().putString("loginType", "1").apply();
                AppHelper.prefs.edit().putString("social_vendor", vendor).apply();
                AppHelper.prefs.edit().putString("social_accessToken", accessToken).apply();
                AppHelper.prefs.edit().putString("social_twitterTokenSecret", twitterTokenSecret).apply();
                startActivity(new Intent(LoginActivity.this, ActivateActivity.class));
                finish();
                break;
            // Status "2" opens RegisterActivity prefilled with the provider tokens and the profile
            // fields read from the reply. This screen is not finished, so back returns to the
            // login form.
            case "2":
                startActivity(
                        new Intent(LoginActivity.this, RegisterActivity.class)
                                .putExtra("social_login", true)
                                .putExtra("social_twitterTokenSecret", twitterTokenSecret)
                                .putExtra("social_accessToken", accessToken)
                                .putExtra("social_vendor", vendor)
                                .putExtra("email", email)
                                .putExtra("countryId", countryId)
                                .putExtra("password", password)
                                .putExtra("firstName", firstName)
                                .putExtra("lastName", lastName)
                                .putExtra("phoneNumber", phoneNumber)
                                .putExtra("socialId", socialId)
                );
                break;
            // Any other status, or a body that couldn't be parsed, shows a generic error with the
            // message.
            default:
                try {
                    AppHelper.showMessageDialog(LoginActivity.this, 2, getString(R.string.error) + ": " + message, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

}
