/*
 * Bundles a receiver and two arguments into one object that can act as a commons-lang runnable or
 * boolean supplier, a transport-scheduling critical section, a refresh callback or a Volley
 * response listener. The interface method the caller invokes decides how d, b and c are cast, and
 * only onResponse also reads a. Most of the code is in onResponse, which takes the JSON body of a
 * password-reset or login request, reads message and status, and branches on status to show
 * dialogs, write SharedPreferences, send analytics and open the next activity. The fields are
 * final and set once in the constructor, and no callback changes them.
 */
package com.like.likecard.superapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.volley.Response;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.RegCountryItem;

import java.util.HashMap;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SessionStore;

import app.callbacks.RefreshListener;
import app.callbacks.UserObserver;
import ui.competition.HomeViewModel;
import app.callbacks2.ActivityDialogListener;
import dialogs.SocialDialogListener;
import home.RefreshTarget;

// a selects the callback this instance implements; d is its receiver, b and c its arguments.
public final class LoginResponseListener implements Functions.FailableRunnable, FailableBooleanSupplier, SynchronizationGuard.CriticalSection, RefreshListener, Response.Listener {
    /**
     * Only onResponse reads this: 4 handles an EmailVerifyActivity response, 5 a
     * ForgetPasswordActivity one, 6 a LoginActivity one, and every other value, including values
     * below 4, falls to the SocialLoginActivity branch.
     */
    public final int a;
    /**
     * Each callback casts this to a different type (DefaultScheduler, FailableBiPredicate,
     * UserObserver, FailableBiConsumer or one of four activities), so it must match the method the
     * caller will invoke.
     */
    public final Object d;
    /**
     * Every onResponse branch casts this to the kprogresshud f_2 type; the other callbacks pass it
     * on as their first argument.
     */
    public final Object b;
    /**
     * In onResponse this is the email string (cases 4 and 5) or the phone string (6 and default);
     * the email goes out as an Intent extra, and the phone goes only into the login analytics
     * bundle.
     */
    public final Object c;

    /**
     * Parameter order is receiver, selector, then the two arguments: receiver goes to d, kind to a,
     * first to b and second to c. So new LoginResponseListener(x, 6, hud, phone) gives d = x, a = 6,
     * b = hud and c = phone.
     */
    public LoginResponseListener(Object receiver, int kind, Object first, Object second) {
        // Nothing is checked here, so a wrong type in any slot shows up only as a
        // ClassCastException when the chosen callback casts it.
        this.a = kind;
        this.d = receiver;
        this.b = first;
        this.c = second;
    }

    /**
     * Runs as the critical section: the error callback discards any scheduling failure, and null
     * is returned because the section produces no value.
     */
    @Override
    public Object execute() {
        // The scheduler's own step (store the event, plan its upload) is private to the library;
        // its public schedule call does the same work.
        ((DefaultScheduler) this.d).schedule((TransportContext) this.b, (EventInternal) this.c, error -> { });
        return null;
    }

    @Override // org.apache.commons.lang3.function.FailableBooleanSupplier
    public boolean getAsBoolean() {
        // Failable.test applies the predicate to b and then c, and rethrows any checked exception
        // unchecked instead of declaring it.
        return Failable.test((FailableBiPredicate) this.d, this.b, this.c);
    }

    /**
     * The receiver is a UserObserver whose host field must hold a HomeViewModel; refresh runs on
     * that model with b as the activity and c as the target, and a host of any other type fails
     * with ClassCastException.
     */
    @Override // app.callbacks.RefreshListener
    public void onRefresh() {
        ((HomeViewModel) ((UserObserver) this.d).host).refresh((SHActivity) this.b, (RefreshTarget) this.c);
    }

    // Handles the responses of the password reset and login requests.
    @Override // com.android.volley.Response.Listener
    public void onResponse(Object answer) {
        // Each branch first unpacks d, b and c into typed locals, so a mismatch between a and the
        // constructor's objects fails with ClassCastException before any parsing.
        switch (this.a) {
            case 4: {
                EmailVerifyActivity emailVerifyActivity = (EmailVerifyActivity) this.d;
                com.kaopiz.kprogresshud.f_2 progressHud = (com.kaopiz.kprogresshud.f_2) this.b;
                String email = (String) this.c;
                String response = (String) answer;
                try {
                    // A throw from this call is only logged, so the response is still handled.
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(emailVerifyActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // This branch logs a fixed text, while the other branches log the raw response
                // body.
                Log.d("forgotPasswordVerifyTask", "response received");
                JSONObject jSONObject = null;
                try {
                    // An unparsable body leaves jSONObject null; message and status then stay
                    // empty, and the flow reaches the error dialog unless showSetEmailIfNeeded
                    // claims the empty status.
                    jSONObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(emailVerifyActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // These defaults keep every value non-null, so a missing key or a failed parse
                // leaves "" and the equals and isEmpty calls below never see null.
                String message = "";
                String status = "";
                String resetToken = "";
                if (jSONObject != null) {
                    try {
                        if (jSONObject.has("message")) {
                            message = jSONObject.getString("message");
                        }
                        // Status is read before resetToken in the same try, so a data value that
                        // is not an object throws only after status is set; a status of "1" then
                        // still navigates, with an empty resetToken.
                        status = jSONObject.has("status") ? jSONObject.getString("status") : "";
                        if (jSONObject.has("data") && jSONObject.getJSONObject("data").has("resetToken")) {
                            resetToken = jSONObject.getJSONObject("data").getString("resetToken");
                        }
                    } catch (JSONException e) {
                        Log.d(emailVerifyActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // AppUtilities sees the status first; when it returns true nothing else runs, not
                // even the error dialog.
                if (AppUtilities.showSetEmailIfNeeded(emailVerifyActivity, status)) {
                    return;
                }
                // There are three outcomes: "1" opens the new-password screen, "0" shows the
                // server message alone, and any other status, including the empty one, shows the
                // error string resource, a colon and the message.
                if (!status.equals("0")) {
                    if (!status.equals("1")) {
                        try {
                            LikeCardUtilities.showMessageDialog(emailVerifyActivity, 2, emailVerifyActivity.getString(R.string.error) + ": " + message, null);
                        } catch (Exception e) {
                            Log.d(emailVerifyActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        return;
                    }
                    if (!message.isEmpty()) {
                        // An empty message skips the toast but not the navigation.
                        Toast.makeText(emailVerifyActivity, message, Toast.LENGTH_LONG).show();
                    }
                    emailVerifyActivity.startActivity(new Intent(emailVerifyActivity, CreateNewPasswordActivity.class).putExtra("resetToken", resetToken).putExtra("email", email));
                    return;
                }
                try {
                    // For status "0" the message is the whole dialog text, with no error prefix.
                    LikeCardUtilities.showMessageDialog(emailVerifyActivity, 2, message, null);
                } catch (Exception e) {
                    Log.d(emailVerifyActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                return;
            }
            case 5: {
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) this.d;
                com.kaopiz.kprogresshud.f_2 progressHud = (com.kaopiz.kprogresshud.f_2) this.b;
                String email = (String) this.c;
                String response = (String) answer;
                try {
                    // As in case 4, a throw here is only logged and parsing goes on.
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(forgetPasswordActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                // Logs the whole response body under this tag.
                Log.d("forgotPasswordTask", response);
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(forgetPasswordActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (jSONObject != null) {
                    try {
                        if (jSONObject.has("message")) {
                            message = jSONObject.getString("message");
                        }
                        // Status is assigned only when present, which gives the same result as the
                        // other branches because it starts as "".
                        if (jSONObject.has("status")) {
                            status = jSONObject.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(forgetPasswordActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                }
                // If AppUtilities handles the status, no dialog or navigation follows.
                if (AppUtilities.showSetEmailIfNeeded(forgetPasswordActivity, status)) {
                    return;
                }
                if (!status.equals("0")) {
                    // Status "1" opens EmailVerifyActivity with only the email extra; no token is
                    // read at this step, and ForgetPasswordActivity is not finished.
                    if (status.equals("1")) {
                        if (!message.isEmpty()) {
                            Toast.makeText(forgetPasswordActivity, message, Toast.LENGTH_LONG).show();
                        }
                        forgetPasswordActivity.startActivity(new Intent(forgetPasswordActivity, EmailVerifyActivity.class).putExtra("email", email));
                        return;
                    }
                    try {
                        LikeCardUtilities.showMessageDialog(forgetPasswordActivity, 2, forgetPasswordActivity.getString(R.string.error) + ": " + message, null);
                    } catch (Exception e) {
                        Log.d(forgetPasswordActivity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    return;
                }
                try {
                    LikeCardUtilities.showMessageDialog(forgetPasswordActivity, 2, message, null);
                } catch (Exception e) {
                    Log.d(forgetPasswordActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                return;
            }
            case 6: {
                LoginActivity loginActivity = (LoginActivity) this.d;
                com.kaopiz.kprogresshud.f_2 progressHud = (com.kaopiz.kprogresshud.f_2) this.b;
                String phone = (String) this.c;
                String response = (String) answer;
                // This branch hands the indicator to LikeCardUtilities.dismissProgress instead of
                // calling its method directly, and logs parse failures through ViewAndLogHelpers.
                LikeCardUtilities.dismissProgress(progressHud);
                Log.d("LoginTask", response);
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(response);
                } catch (Exception e) {
                    common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (jSONObject != null) {
                    try {
                        if (jSONObject.has("message")) {
                            message = jSONObject.getString("message");
                        }
                        status = jSONObject.has("status") ? jSONObject.getString("status") : "";
                    } catch (JSONException e) {
                        Log.d(loginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        status = "";
                    }
                }
                if (AppUtilities.showSetEmailIfNeeded(loginActivity, status)) {
                    return;
                }
                // A String switch throws NullPointerException on null; status starts as "" and
                // only takes getString results, so it is never null here. Example: a numeric
                // status 1 is coerced to "1" by getString and takes the success path.
                switch (status) {
                    case "0": {
                        try {
                            LikeCardUtilities.showMessageDialog(loginActivity, 2, message, null);
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        try {
                            HashMap map = new HashMap<>();
                            // A failed login is reported with success false; a failure inside the
                            // tracking is only logged and does not undo the dialog already shown.
                            map.put("success", Boolean.FALSE);
                            map.put("type", "default");
                            LikeCardUtilities.loader.trackEvent("login", map);
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        return;
                    }
                    case "1": {
                        try {
                            // The balance is saved from the whole response before data is read, so
                            // a response with no data object still saves the balance but skips
                            // currency, user, country and store info; the analytics and
                            // onLoginSuccess below run either way.
                            LikeCardUtilities.saveUserBalanceInfo(loginActivity, jSONObject);
                            JSONObject data = jSONObject.getJSONObject("data");
                            LikeCardUtilities.saveCurrencyInfo(data);
                            LikeCardUtilities.saveUserInfo(data);
                            LikeCardUtilities.saveRegCountryInfo(data);
                            // Clears all of secondaryPrefs and resets login_no_register and
                            // activateCase, so an activateCase of "1" or "2" left by an earlier
                            // status "4" or "5" is gone after a successful login.
                            LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                            LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).commit();
                            LikeCardUtilities.prefs.edit().putString("activateCase", "").commit();
                            // If storeInfo exists but is not an object, getJSONObject throws and
                            // the catch skips the store id; if it is absent, storeId keeps
                            // whatever prefs already held, and that is what the analytics below
                            // read.
                            if (data.has("storeInfo") && data.getJSONObject("storeInfo") != null) {
                                LikeCardUtilities.prefs.edit().putString("storeId", data.getJSONObject("storeInfo").getString("id")).commit();
                            }
                        } catch (Exception e) {
                            Log.d("LoginTask", "Unexpected error", e);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("type", "default");
                        // The phone in this bundle is c from the constructor, not a value from the
                        // response.
                        AnalyticsHelper.firebaseAnalytics.logEvent("login", bundle);
                        HashMap map = new HashMap<>();
                        map.put("success", Boolean.TRUE);
                        map.put("type", "default");
                        map.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                        LikeCardUtilities.loader.trackEvent("login", map);
                        LikeCardUtilities.loggedIn = Boolean.FALSE;
                        // The Adjust event is sent after this call and its errors are caught, so
                        // it cannot keep the login from completing.
                        loginActivity.onLoginSuccess(new SessionStore(loginActivity, 9));
                        try {
                            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            adjustEvent.addCallbackParameter("page_type", "login");
                            // Reads storeId from prefs again, so it matches the store_id sent with
                            // the login map above.
                            adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                            adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                            adjustEvent.addCallbackParameter("device_type", "mobile");
                            Adjust.trackEvent(adjustEvent);
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        return;
                    }
                    case "4": {
                        try {
                            // Statuses "4" and "5" share this setup: the phone number (empty if
                            // data lacks it) and the registration country are saved, and a missing
                            // data object skips only these two writes.
                            JSONObject data = jSONObject.getJSONObject("data");
                            String phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") : "";
                            LikeCardUtilities.saveRegCountryInfo(data);
                            LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        // Records which activation status arrived: "1" for status "4" and "2" for
                        // status "5"; a later successful login resets it to "".
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "1");
                        LikeCardUtilities.prefs.edit().putString("loginType", loginActivity.loginType).commit();
                        // The password login also blanks the stored social vendor and token; the
                        // social branch leaves them as they are.
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", "");
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "socialIdToken", "");
                        SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                        RegCountryItem regCountryItem = loginActivity.selectedCountry;
                        // With no selected country the id is stored as "", so the value from an
                        // earlier run is overwritten.
                        editor.putString("regCountryId", regCountryItem != null ? regCountryItem.id() : "").commit();
                        loginActivity.startActivity(new Intent(loginActivity, MobileVerifyActivity.class));
                        // finish removes the login screen, so pressing back in
                        // MobileVerifyActivity does not return to it.
                        loginActivity.finish();
                        return;
                    }
                    case "5": {
                        try {
                            JSONObject data = jSONObject.getJSONObject("data");
                            String phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") : "";
                            LikeCardUtilities.saveRegCountryInfo(data);
                            LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "2");
                        LikeCardUtilities.prefs.edit().putString("loginType", loginActivity.loginType).commit();
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", "");
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "socialIdToken", "");
                        SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                        RegCountryItem regCountryItem = loginActivity.selectedCountry;
                        editor.putString("regCountryId", regCountryItem != null ? regCountryItem.id() : "").commit();
                        // With a message, status "5" only shows a kind 3 dialog and returns, and
                        // what happens next is up to the ActivityDialogListener it gets; with an
                        // empty message it goes straight to MobileVerifyActivity like status "4".
                        if (!message.isEmpty()) {
                            try {
                                LikeCardUtilities.showMessageDialog(loginActivity, 3, message, new ActivityDialogListener(loginActivity, 0));
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            return;
                        }
                        loginActivity.startActivity(new Intent(loginActivity, MobileVerifyActivity.class));
                        loginActivity.finish();
                        return;
                    }
                    default:
                        try {
                            // Any other status, the empty one included, ends here; with no message
                            // the dialog text stops right after the colon.
                            LikeCardUtilities.showMessageDialog(loginActivity, 2, loginActivity.getString(R.string.error) + ": " + message, null);
                        } catch (Exception e) {
                            common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                        }
                        return;
                }
            }
            default: {
                // Reached for every a other than 4, 5 and 6. It follows case 6 for a
                // SocialLoginActivity, except that errors go to Log.d, the indicator's method is
                // called directly, statuses "4" and "5" leave social_vendor and socialIdToken
                // untouched, and onLoginSuccess and the dialog listener get different numbers.
                SocialLoginActivity socialLoginActivity = (SocialLoginActivity) this.d;
                com.kaopiz.kprogresshud.f_2 progressHud = (com.kaopiz.kprogresshud.f_2) this.b;
                String phone = (String) this.c;
                String response = (String) answer;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("LoginTask", response);
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                String message = "";
                String status = "";
                if (jSONObject != null) {
                    try {
                        if (jSONObject.has("message")) {
                            message = jSONObject.getString("message");
                        }
                        status = jSONObject.has("status") ? jSONObject.getString("status") : "";
                    } catch (JSONException e) {
                        Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        status = "";
                    }
                }
                if (AppUtilities.showSetEmailIfNeeded(socialLoginActivity, status)) {
                    return;
                }
                switch (status) {
                    case "0": {
                        try {
                            LikeCardUtilities.showMessageDialog(socialLoginActivity, 2, message, null);
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        try {
                            HashMap map = new HashMap<>();
                            map.put("success", Boolean.FALSE);
                            map.put("type", "default");
                            LikeCardUtilities.loader.trackEvent("login", map);
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        return;
                    }
                    case "1": {
                        try {
                            // Same order as the password login: the balance first, then data, and
                            // a missing data object skips only the rest of this block.
                            LikeCardUtilities.saveUserBalanceInfo(socialLoginActivity, jSONObject);
                            JSONObject data = jSONObject.getJSONObject("data");
                            LikeCardUtilities.saveCurrencyInfo(data);
                            LikeCardUtilities.saveUserInfo(data);
                            LikeCardUtilities.saveRegCountryInfo(data);
                            LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                            LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).commit();
                            LikeCardUtilities.prefs.edit().putString("activateCase", "").commit();
                            if (data.has("storeInfo") && data.getJSONObject("storeInfo") != null) {
                                LikeCardUtilities.prefs.edit().putString("storeId", data.getJSONObject("storeInfo").getString("id")).commit();
                            }
                        } catch (Exception e) {
                            Log.d("LoginTask", "Unexpected error", e);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("type", "default");
                        AnalyticsHelper.firebaseAnalytics.logEvent("login", bundle);
                        HashMap map = new HashMap<>();
                        map.put("success", Boolean.TRUE);
                        map.put("type", "default");
                        map.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                        LikeCardUtilities.loader.trackEvent("login", map);
                        LikeCardUtilities.loggedIn = Boolean.FALSE;
                        socialLoginActivity.onLoginSuccess(new SessionStore(socialLoginActivity, 11));
                        try {
                            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            adjustEvent.addCallbackParameter("page_type", "login");
                            adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                            adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                            adjustEvent.addCallbackParameter("device_type", "mobile");
                            Adjust.trackEvent(adjustEvent);
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        return;
                    }
                    case "4": {
                        try {
                            JSONObject data = jSONObject.getJSONObject("data");
                            String phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") : "";
                            LikeCardUtilities.saveRegCountryInfo(data);
                            LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        // Unlike case 6, social_vendor and socialIdToken are not blanked here, so
                        // they stay in prefs.
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "1");
                        LikeCardUtilities.prefs.edit().putString("loginType", socialLoginActivity.loginType).commit();
                        SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                        RegCountryItem regCountryItem = socialLoginActivity.selectedCountry;
                        editor.putString("regCountryId", regCountryItem != null ? regCountryItem.id() : "").commit();
                        socialLoginActivity.startActivity(new Intent(socialLoginActivity, MobileVerifyActivity.class));
                        socialLoginActivity.finish();
                        return;
                    }
                    case "5": {
                        try {
                            JSONObject data = jSONObject.getJSONObject("data");
                            String phoneNumber = data.has("phoneNumber") ? data.getString("phoneNumber") : "";
                            LikeCardUtilities.saveRegCountryInfo(data);
                            LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        SplashHelpers.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "2");
                        LikeCardUtilities.prefs.edit().putString("loginType", socialLoginActivity.loginType).commit();
                        SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                        RegCountryItem regCountryItem = socialLoginActivity.selectedCountry;
                        editor.putString("regCountryId", regCountryItem != null ? regCountryItem.id() : "").commit();
                        // A non-empty message hands the next step to the SocialDialogListener; an
                        // empty one goes straight to MobileVerifyActivity.
                        if (!message.isEmpty()) {
                            try {
                                LikeCardUtilities.showMessageDialog(socialLoginActivity, 3, message, new SocialDialogListener(socialLoginActivity, 2));
                            } catch (Exception e) {
                                Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            return;
                        }
                        socialLoginActivity.startActivity(new Intent(socialLoginActivity, MobileVerifyActivity.class));
                        socialLoginActivity.finish();
                        return;
                    }
                    default:
                        try {
                            // An unknown or empty status ends here with the prefixed error dialog.
                            LikeCardUtilities.showMessageDialog(socialLoginActivity, 2, socialLoginActivity.getString(R.string.error) + ": " + message, null);
                        } catch (Exception e) {
                            Log.d(socialLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                        return;
                }
            }
        }
    }

    @Override
    public void run() {
        // Functions.accept passes b and c to the bi-consumer and rethrows any checked exception
        // unchecked.
        Functions.accept((Functions.FailableBiConsumer) this.d, this.b, this.c);
    }
}
