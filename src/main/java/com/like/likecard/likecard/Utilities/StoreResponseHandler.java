/*
 * Routes the results of several unrelated asynchronous calls through one callback object that
 * holds four untyped slots and a kind code. Each listener method casts the slots to the types it
 * expects. Only onResponse, the Volley success path, branches on kind: passcode results (4),
 * registration-country lists (5), product and subcategory listings (6, 7), saved-card deletion
 * (8), email login (10) and, for every other kind, social login. Most of these branches follow the
 * same order: handle the progress object, parse the body as JSON, read status and message with
 * empty-string defaults, let AppUtilities.isSessionExpired claim the status, then write
 * preferences, update the UI or start another activity. The remaining callbacks ignore kind and
 * read the slots in one fixed layout, so whoever constructs an instance must place the objects in
 * the order that callback casts them.
 */
package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.Fragment;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.DialogActionListener;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.likecard.activities.CardActivity;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.models.RegCountryItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;
import com.like.likecard.superapp.activities.EmailLoginActivity;
import com.like.likecard.superapp.activities.LoginActivity;
import com.like.likecard.superapp.activities.MobileVerifyActivity;
import com.like.likecard.superapp.activities.SocialLoginActivity;

import app.binding.ActivityTask;
import app.callbacks2.ActivityDialogListener;
import app.callbacks2.DialogCallback;
import app.cart.PaymentCardContext;
import coupons.CouponFragment;
import callbacks.FailureCallback;
import callbacks.ResultCallback2;
import logging.ErrorLogger;
import app.recording.MultiModeHandler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements six unrelated listener interfaces so one instance can be registered with whichever
 * API needs it; the same four slots are read differently per callback, so an instance only makes
 * sense for the callback whose slot layout its creator followed.
 */
public final class StoreResponseHandler implements OnFailureListener, DefaultTrackSelector.TrackInfo.Factory, Listener, Response.ErrorListener, Response.Listener, ResultCallback2 {
    /**
     * Read only by onResponse; values 4 to 8 and 10 have their own branches, and any other value,
     * including the 9 set by the typed constructor, reaches the default social-login branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind and on the callback invoked; each method casts
     * them itself, so a wrong order shows up as a ClassCastException when the callback fires, not
     * when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Typed form for the coupon dialog: kind is fixed at 9 and the slots are filled in the order
     * onResult casts them, namely dialog, fragment, coupon, activity.
     */
    public StoreResponseHandler(AlertDialog alertDialog, CouponFragment couponFragment, Coupon coupon, HomeActivity homeActivity) {
        this.kind = 9;
        this.first = alertDialog;
        this.second = couponFragment;
        this.third = coupon;
        this.fourth = homeActivity;
    }

    /**
     * Shows the coupon dialog only when it is not already visible, so a repeated result neither
     * re-shows it nor swaps its coupon while it is on screen; the coupon is set on the fragment
     * before show() is called.
     */
    public void onResult() {
        Dialog alertDialog = (AlertDialog) this.first;
        Fragment fragment = (Fragment) this.second;
        Coupon coupon = (Coupon) this.third;
        HomeActivity homeActivity = (HomeActivity) this.fourth;
        try {
            if (!alertDialog.isShowing()) {
                ((CouponFragment) fragment).setCoupon(coupon);
                alertDialog.show();
            }
        } catch (Exception e) {
            // Any exception from setting the coupon or showing the dialog is only logged, tagged
            // with the activity's simple class name, so this callback never throws to its caller.
            Log.d(homeActivity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Started, success and failure-message notifications are ignored; this handler acts only
     * through onResult.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
    }

    /**
     * Track-info factory hook: casts the slots to selector parameters, a string, an int array and
     * a display point, passes them with the renderer index, track group and support flags to
     * DefaultTrackSelector.d, and returns that list unchanged.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] support) {
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.first, (String) this.second, (int[]) this.third, (Point) this.fourth, rendererIndex, trackGroup, support);
    }

    /**
     * Volley error path for a card request; slots hold the progress object, the calling activity,
     * the request JSON and the card activity. Errors that are not a ServerError with a response,
     * such as a timeout, only reach the progress call and nothing is shown.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        f_2 progressHud = (f_2) this.first;
        LCActivity lcActivity = (LCActivity) this.second;
        JSONObject requestObject = (JSONObject) this.third;
        CardActivity cardActivity = (CardActivity) this.fourth;
        // Runs before any branch, so the early return taken for a token refresh still passes
        // through it.
        LikeCardUtilities.dismissProgress(progressHud);
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Only a 401 while a current user exists is retried through a refresh; a 401 with no user
        // falls through to the ServerError check below.
        if (networkResponse != null && networkResponse.statusCode == 401 && LikeCardUtilities.getCurrentUser() != null) {
            // The HashUtils callback gets the same activity, request object and card activity, so
            // whatever runs after the refresh has the original request; the return keeps any error
            // dialog from appearing while the refresh is pending.
            AppUtilities.refreshToken(lcActivity, new HashUtils(lcActivity, requestObject, cardActivity));
            return;
        }
        if ((volleyError instanceof ServerError) && networkResponse != null) {
            try {
                // Decodes the body with the charset named in the response headers, or UTF-8 when
                // none is declared; a body that is not JSON throws into the catch below, so no
                // dialog appears in that case.
                String body = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                JSONObject errorObject = new JSONObject(body);
                if (errorObject.has("error_type")) {
                    errorObject.getString("error_type");
                }
                // Dialog type 2 with no listener; the text is the localized error label, Volley's
                // message and the status code, so a 500 response gives a text ending in ": 500".
                LikeCardUtilities.showMessageDialog(lcActivity, 2, lcActivity.getString(R.string.error) + ": " + volleyError.getMessage() + ": " + volleyError.networkResponse.statusCode, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Play Services failure hook: the provider, cancellation signal, executor and credential
        // callback from the slots, plus the exception, go to a static handler on
        // CredentialProviderPlayServicesImpl; nothing is handled here.
        CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE((CredentialProviderPlayServicesImpl) this.first, (CancellationSignal) this.second, (Executor) this.third, (CredentialManagerCallback) this.fourth, exception);
    }

    /**
     * Volley success callback; every branch casts the answer to String, so the request must
     * deliver a string body, and every branch returns at its end so no case falls through.
     */
    @Override
    public void onResponse(Object answer) {
        switch (this.kind) {
            // Passcode submission result; slots are the progress object, the activity, the
            // passcode that was sent and a mode string that picks the confirmation text.
            case 4: {
                f_2 progressHud = (f_2) this.first;
                LikeActivity likeActivity = (LikeActivity) this.second;
                String passCode = (String) this.third;
                String mode = (String) this.fourth;
                String response = (String) answer;
                LikeCardUtilities.dismissProgress(progressHud);
                Log.d("PassCodeTask", response);
                JSONObject jsonObject;
                // An unparsable body leaves jsonObject null, so message and status stay empty and
                // the flow continues with a status that matches neither "1" nor "5".
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    ErrorLogger.log(likeActivity, "Unexpected error", e);
                    jsonObject = null;
                }
                String message = "";
                String status = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(likeActivity.getClass().getSimpleName(), "Unexpected error", e);
                        // On a read error only status is reset; a message already read is kept and
                        // still shown in the dialog below.
                        status = "";
                    }
                }
                // When isSessionExpired returns true it has handled the status itself, and nothing
                // more happens in this branch.
                if (!AppUtilities.isSessionExpired(likeActivity, status)) {
                    if (status.equals("1")) {
                        // Status "1" persists the passcode and sets havePassCode to "1"; only
                        // activateCase values "3" and "4" are cleared, so a "1" or "2" written by
                        // the login branches below survives.
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "passCode", passCode);
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "havePassCode", "1");
                        if (LikeCardUtilities.prefs.getString("activateCase", "").equals("3") || LikeCardUtilities.prefs.getString("activateCase", "").equals("4")) {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "");
                        }
                        LikeCardUtilities.showMessageDialog(likeActivity, 1, message, new DialogActionListener(likeActivity, 1));
                    } else if (status.equals("5")) {
                        // Status "5" stores the passcode with an immediate commit; a non-empty
                        // server message is then shown as an error dialog, while an empty one asks
                        // for confirmation instead.
                        LikeCardUtilities.prefs.edit().putString("passCode", passCode).commit();
                        if (!status.equals("5")) {
                            return;
                        }
                        boolean emptyMessage = message.isEmpty();
                        try {
                            if (!emptyMessage) {
                                LikeCardUtilities.showMessageDialog(likeActivity, 2, message, null);
                                return;
                            }
                            // mode "set" picks confirm_text3 and any other value confirm_text4;
                            // the ConfirmDialogListener receives the mode and activity, and a null
                            // mode throws here and is only logged.
                            LikeCardUtilities.showMessageDialog(likeActivity, 3, mode.equals("set") ? likeActivity.getString(R.string.confirm_text3) : likeActivity.getString(R.string.confirm_text4), new ConfirmDialogListener(mode, likeActivity));
                        } catch (Exception e) {
                            ErrorLogger.log(likeActivity, "Unexpected error", e);
                        }
                    } else {
                        // Any other status, including the empty one from an unparsable body, shows
                        // the server message in an error dialog.
                        try {
                            LikeCardUtilities.showMessageDialog(likeActivity, 2, message, null);
                        } catch (Exception e) {
                            ErrorLogger.log(likeActivity, "Unexpected error", e);
                        }
                    }
                }
                return;
            }
            // Registration-country list; slots are the progress object, the activity, the cache
            // key and a failure callback. Unlike the other branches there is no session-expiry
            // check here.
            case 5: {
                f_2 progressHud = (f_2) this.first;
                LikeActivity likeActivity = (LikeActivity) this.second;
                String cacheKey = (String) this.third;
                FailureCallback failureCallback = (FailureCallback) this.fourth;
                String response = (String) answer;
                LikeCardUtilities.dismissProgress(progressHud);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    ErrorLogger.log(likeActivity, "Unexpected error", e);
                    jsonObject = null;
                }
                String status;
                try {
                    if (jsonObject != null && jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    } else {
                        status = "";
                    }
                } catch (JSONException e) {
                    Log.d(likeActivity.getClass().getSimpleName(), "Unexpected error", e);
                    status = "";
                }
                // The raw body is cached under cacheKey in secondaryPrefs only for status "1", so
                // a failed response never replaces a previously cached list.
                if (status.equals("1")) {
                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.secondaryPrefs, cacheKey, response);
                }
                // Runs for every status and even for an unparsable body; parseRegCountries
                // receives the raw string and the failure callback either way.
                AppUtilities.parseRegCountries(likeActivity, response, failureCallback);
                return;
            }
            // Product listing; slots are the activity, the progress object and the two halves of
            // the cache key.
            case 6: {
                ProductsActivity productsActivity = (ProductsActivity) this.first;
                f_2 progressHud = (f_2) this.second;
                String keyPrefix = (String) this.third;
                String keySuffix = (String) this.fourth;
                String response = (String) answer;
                // The pull-to-refresh indicator is reset before any parsing, so it stops even when
                // the body is bad.
                productsActivity.swipeContainer.setRefreshing(false);
                try {
                    // A throw from the progress object is logged and ignored so parsing still
                    // runs.
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(productsActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(productsActivity.getClass().getSimpleName(), "Unexpected error", e);
                    jsonObject = null;
                }
                String status;
                try {
                    if (jsonObject != null && jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    } else {
                        status = "";
                    }
                } catch (JSONException e) {
                    Log.d(productsActivity.getClass().getSimpleName(), "Unexpected error", e);
                    status = "";
                }
                if (!AppUtilities.isSessionExpired(productsActivity, status)) {
                    if (status.equals("1")) {
                        // The cache key is the two slot strings joined, so prefix "products_" and
                        // suffix "12" give "products_12"; only status "1" bodies are cached.
                        LikeCardUtilities.secondaryPrefs.edit().putString(keyPrefix + keySuffix, response).commit();
                    }
                    // Called with false for every non-expired status, not only "1", so
                    // parseProductsResponse also receives error and unparsable bodies.
                    productsActivity.parseProductsResponse(response, false);
                }
                return;
            }
            // Subcategory listing; same slot order, session check and status "1" caching as the
            // products branch, but there is no refresh indicator to reset.
            case 7: {
                SubCategoriesActivity subCategoriesActivity = (SubCategoriesActivity) this.first;
                f_2 progressHud = (f_2) this.second;
                String keyPrefix = (String) this.third;
                String keySuffix = (String) this.fourth;
                String response = (String) answer;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(subCategoriesActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(subCategoriesActivity.getClass().getSimpleName(), "Unexpected error", e);
                    jsonObject = null;
                }
                String status;
                try {
                    if (jsonObject != null && jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    } else {
                        status = "";
                    }
                } catch (JSONException e) {
                    Log.d(subCategoriesActivity.getClass().getSimpleName(), "Unexpected error", e);
                    status = "";
                }
                if (!AppUtilities.isSessionExpired(subCategoriesActivity, status)) {
                    if (status.equals("1")) {
                        LikeCardUtilities.secondaryPrefs.edit().putString(keyPrefix + keySuffix, response).commit();
                    }
                    // keySuffix serves both as the second half of the cache key and as an argument
                    // to handleCategoriesResponse.
                    subCategoriesActivity.handleCategoriesResponse(response, keySuffix, false);
                }
                return;
            }
            // Saved-card deletion; slots are the object holding the saved-card list, the progress
            // object, the activity and the card being deleted.
            case 8: {
                PaymentCardContext paymentCardContext = (PaymentCardContext) this.first;
                f_2 progressHud = (f_2) this.second;
                LCActivity lcActivity = (LCActivity) this.third;
                SavedPaymentCardItem savedPaymentCardItem = (SavedPaymentCardItem) this.fourth;
                String response = (String) answer;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(PaymentCardContext.class.getSimpleName(), "Unexpected error", e);
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(PaymentCardContext.class.getSimpleName(), "Unexpected error", e);
                    jsonObject = null;
                }
                Log.d("DeleteSavedCardTask", response);
                String message = "";
                String status = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(PaymentCardContext.class.getSimpleName(), "Unexpected error", e);
                        status = "";
                    }
                }
                if (!AppUtilities.isSessionExpired(lcActivity, status)) {
                    // jsonObject cannot be null here, because status "1" can only have come from a
                    // parsed body.
                    if (status.equals("1")) {
                        // Balance info from the response is saved and the activity refreshes
                        // points and balance before the card is dropped from the list.
                        LikeCardUtilities.saveUserBalanceInfo(lcActivity, jsonObject);
                        lcActivity.updatePointsAndBalance();
                        if (!message.isEmpty()) {
                            Toast.makeText(lcActivity, message, Toast.LENGTH_LONG).show();
                        }
                        // Removal matches by equals, so a card that is no longer in the list
                        // leaves it unchanged, and the notify call still redraws it.
                        paymentCardContext.savedCards.remove(savedPaymentCardItem);
                        paymentCardContext.notifyDataSetChanged();
                    } else {
                        // Any non-"1" status, including an empty one, shows the message in an
                        // error dialog and keeps the card in the list.
                        try {
                            LikeCardUtilities.showMessageDialog(lcActivity, 2, message, null);
                        } catch (Exception e) {
                            Log.d(PaymentCardContext.class.getSimpleName(), "Unexpected error", e);
                        }
                    }
                }
                return;
            }
            // Email login; slots are the activity, the progress object and the email and password
            // the user submitted.
            case 10: {
                EmailLoginActivity emailLoginActivity = (EmailLoginActivity) this.first;
                f_2 progressHud = (f_2) this.second;
                String email = (String) this.third;
                String password = (String) this.fourth;
                String response = (String) answer;
                try {
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                }
                Log.d("LoginTask", response);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                    jsonObject = null;
                }
                String message = "";
                String status = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        status = "";
                    }
                }
                if (!AppUtilities.isSessionExpired(emailLoginActivity, status)) {
                    // "0" shows the failure, "1" completes login, "4" and "5" route to phone
                    // verification with activateCase "1" and "2", and any other status shows a
                    // generic error.
                    switch (status) {
                        // The dialog and the failed-login event each have their own try, so a
                        // dialog that cannot be shown still records the event with success false
                        // and type default.
                        case "0":
                            try {
                                LikeCardUtilities.showMessageDialog(emailLoginActivity, 2, message, null);
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            try {
                                HashMap hashMap = new HashMap<>();
                                hashMap.put("success", Boolean.FALSE);
                                hashMap.put("type", "default");
                                LikeCardUtilities.loader.logEvent("login", hashMap);
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            break;
                        case "1": {
                            // All writes share one try: a missing data object or storeInfo id
                            // stops the remaining writes, yet the analytics and afterLogin below
                            // still run.
                            try {
                                LikeCardUtilities.saveUserBalanceInfo(emailLoginActivity, jsonObject);
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                LikeCardUtilities.saveCurrencyInfo(dataObject);
                                LikeCardUtilities.saveUserInfo(dataObject);
                                LikeCardUtilities.saveRegCountryInfo(dataObject);
                                // secondaryPrefs holds the responses cached by the country,
                                // product and subcategory branches, so clearing it on each login
                                // keeps a previous account's cached data from being reused.
                                LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                                LikeCardUtilities.prefs.edit().putString("email", email).commit();
                                LikeCardUtilities.prefs.edit().putString("password", password).commit();
                                LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).commit();
                                LikeCardUtilities.prefs.edit().putString("activateCase", "").commit();
                                LikeCardUtilities.prefs.edit().putString("loginType", emailLoginActivity.loginType).commit();
                                LikeCardUtilities.tertiaryPrefs.edit().putString("email", email).commit();
                                LikeCardUtilities.tertiaryPrefs.edit().putString("password", password).commit();
                                // storeId is written only when storeInfo is present; otherwise the
                                // earlier value stays and is what the events below report.
                                if (dataObject.has("storeInfo") && dataObject.getJSONObject("storeInfo") != null) {
                                    LikeCardUtilities.prefs.edit().putString("storeId", dataObject.getJSONObject("storeInfo").getString("id")).commit();
                                }
                            } catch (Exception e) {
                                Log.d("LoginTask", "Unexpected error", e);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("email", email);
                            bundle.putString("type", "default");
                            // Both login events are sent after the writes above, so store_id
                            // reflects the new store when the response carried one.
                            AnalyticsHelper.analytics.logEvent("login", bundle);
                            HashMap hashMap = new HashMap<>();
                            hashMap.put("success", Boolean.TRUE);
                            hashMap.put("type", "default");
                            hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                            LikeCardUtilities.loader.logEvent("login", hashMap);
                            LikeCardUtilities.loggedIn = Boolean.FALSE;
                            // loggedIn is reset to FALSE before afterLogin runs with an
                            // ActivityTask built with code 9 for this activity.
                            emailLoginActivity.afterLogin(new ActivityTask(emailLoginActivity, 9));
                            try {
                                // The attribution event carries page type, store, language and
                                // device type; it sits in its own try so an SDK failure cannot
                                // undo the login already handed to afterLogin.
                                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                                adjustEvent.addCallbackParameter("page_type", "login");
                                adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                                adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                                adjustEvent.addCallbackParameter("device_type", "mobile");
                                Adjust.trackEvent(adjustEvent);
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            break;
                        }
                        // Status "4" saves phone and country from data, stores the credentials
                        // with activateCase "1", clears any social vendor and token left by a
                        // social login, then opens MobileVerifyActivity and finishes this one.
                        case "4": {
                            try {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // A missing phoneNumber stores an empty string rather than keeping
                                // an older value.
                                String phoneNumber = dataObject.has("phoneNumber") ? dataObject.getString("phoneNumber") : "";
                                LikeCardUtilities.saveRegCountryInfo(dataObject);
                                LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "email", email);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "password", password);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "1");
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", "");
                            LikeCardUtilities.prefs.edit().putString("socialIdToken", "").commit();
                            emailLoginActivity.startActivity(new Intent(emailLoginActivity, MobileVerifyActivity.class));
                            emailLoginActivity.finish();
                            break;
                        }
                        // Status "5" differs from "4" in storing activateCase "2" and, when the
                        // server sends a message, showing it in a confirm dialog with a
                        // DialogCallback instead of opening verification directly.
                        case "5": {
                            try {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String phoneNumber = dataObject.has("phoneNumber") ? dataObject.getString("phoneNumber") : "";
                                LikeCardUtilities.saveRegCountryInfo(dataObject);
                                LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "email", email);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "password", password);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "2");
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", "");
                            LikeCardUtilities.prefs.edit().putString("socialIdToken", "").commit();
                            if (!message.isEmpty()) {
                                try {
                                    LikeCardUtilities.showMessageDialog(emailLoginActivity, 3, message, new DialogCallback(emailLoginActivity, 3));
                                } catch (Exception e) {
                                    Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                                }
                                break;
                            }
                            emailLoginActivity.startActivity(new Intent(emailLoginActivity, MobileVerifyActivity.class));
                            emailLoginActivity.finish();
                            break;
                        }
                        // Unrecognised statuses, including the empty one from a bad body, show the
                        // localized error label followed by the message.
                        default:
                            try {
                                LikeCardUtilities.showMessageDialog(emailLoginActivity, 2, emailLoginActivity.getString(R.string.error) + ": " + message, null);
                            } catch (Exception e) {
                                Log.d(emailLoginActivity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            break;
                    }
                }
                return;
            }
            // Social login, reached by every kind without its own case; slots are the activity,
            // the progress object, the social vendor name and the social id token.
            default: {
                LoginActivity loginActivity = (LoginActivity) this.first;
                f_2 progressHud = (f_2) this.second;
                String socialVendor = (String) this.third;
                String socialIdToken = (String) this.fourth;
                String response = (String) answer;
                // Unlike the email branch, progress is passed to dismissProgress rather than
                // called directly.
                LikeCardUtilities.dismissProgress(progressHud);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                    jsonObject = null;
                }
                String message = "";
                String status = "";
                String countryId = "";
                String email = "";
                String password = "";
                String phoneNumber = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                        // Balance info is saved from the envelope before the status is checked, so
                        // it is written for every parsed response, whatever its status.
                        LikeCardUtilities.saveUserBalanceInfo(loginActivity, jsonObject);
                        // From here on the user data object is read instead of the envelope
                        if (jsonObject.has("data")) {
                            jsonObject = jsonObject.getJSONObject("data");
                        }
                        if (jsonObject.has("socialId")) {
                            jsonObject.getString("socialId");
                        }
                        if (jsonObject.has("countryId")) {
                            countryId = jsonObject.getString("countryId");
                        }
                        if (jsonObject.has("email")) {
                            email = jsonObject.getString("email");
                        }
                        if (jsonObject.has("password")) {
                            password = jsonObject.getString("password");
                        }
                        if (jsonObject.has("firstName")) {
                            jsonObject.getString("firstName");
                        }
                        if (jsonObject.has("lastName")) {
                            jsonObject.getString("lastName");
                        }
                        if (jsonObject.has("phoneNumber")) {
                            phoneNumber = jsonObject.getString("phoneNumber");
                        }
                    } catch (JSONException e) {
                        // On a read error only phoneNumber is reset; fields read before the
                        // failure keep their values and status keeps whatever was read.
                        Log.d(loginActivity.getClass().getSimpleName(), "Unexpected error", e);
                        phoneNumber = "";
                    }
                }
                // An expired session is handled entirely by isSessionExpired and skips every case
                // below.
                if (!AppUtilities.isSessionExpired(loginActivity, status)) {
                    switch (status) {
                        // Shows the message, then records a failed social login event; a failing
                        // dialog is logged and the event is still sent.
                        case "0": {
                            try {
                                LikeCardUtilities.showMessageDialog(loginActivity, 2, message, null);
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            HashMap hashMap = new HashMap<>();
                            hashMap.put("success", Boolean.FALSE);
                            hashMap.put("type", "social");
                            LikeCardUtilities.loader.logEvent("login", hashMap);
                            return;
                        }
                        case "1":
                            try {
                                // Currency, user and country info come from the data object that
                                // replaced the envelope above.
                                LikeCardUtilities.saveCurrencyInfo(jsonObject);
                                LikeCardUtilities.saveUserInfo(jsonObject);
                                LikeCardUtilities.saveRegCountryInfo(jsonObject);
                                LikeCardUtilities.secondaryPrefs.edit().clear().commit();
                                LikeCardUtilities.prefs.edit().putString("activateCase", "").commit();
                                LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).commit();
                                // userMail, when present, replaces the email read earlier as the
                                // stored login email, and the password is read again from the same
                                // object.
                                if (jsonObject.has("userMail")) {
                                    email = jsonObject.getString("userMail");
                                }
                                if (jsonObject.has("password")) {
                                    password = jsonObject.getString("password");
                                }
                                LikeCardUtilities.prefs.edit().putString("email", email).commit();
                                LikeCardUtilities.prefs.edit().putString("password", password).commit();
                                LikeCardUtilities.tertiaryPrefs.edit().putString("email", email).commit();
                                LikeCardUtilities.tertiaryPrefs.edit().putString("password", password).commit();
                                if (jsonObject.has("storeInfo") && jsonObject.getJSONObject("storeInfo") != null) {
                                    LikeCardUtilities.prefs.edit().putString("storeId", jsonObject.getJSONObject("storeInfo").getString("id")).commit();
                                }
                            } catch (Exception e) {
                                Log.d("SocialLoginTask", "Unexpected error", e);
                            }
                            LikeCardUtilities.loggedIn = Boolean.FALSE;
                            // afterLogin receives a MultiModeHandler built with code 8 and runs
                            // before the analytics, whose failures are only logged.
                            loginActivity.afterLogin(new MultiModeHandler((Object) loginActivity, 8));
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("email", email);
                                bundle.putString("type", "social");
                                AnalyticsHelper.analytics.logEvent("login", bundle);
                                HashMap hashMap = new HashMap<>();
                                hashMap.put("success", Boolean.TRUE);
                                hashMap.put("type", "social");
                                hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                                LikeCardUtilities.loader.logEvent("login", hashMap);
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            return;
                        // Status "2" stores the social credentials, phone number and activateCase
                        // "1", then opens SocialLoginActivity without finishing this activity, so
                        // back returns here.
                        case "2": {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "email", email);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "password", password);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "phoneNumber", phoneNumber);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "1");
                            LikeCardUtilities.prefs.edit().putString("loginType", loginActivity.loginType).commit();
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", socialVendor);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "socialIdToken", socialIdToken);
                            SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                            RegCountryItem selectedCountry = loginActivity.selectedCountry;
                            // countryId prefers the country the user selected and falls back to
                            // the one in the response; cases "4" and "5" fall back to an empty
                            // string instead.
                            editor.putString("countryId", selectedCountry != null ? selectedCountry.id() : countryId).commit();
                            loginActivity.startActivity(new Intent(loginActivity, SocialLoginActivity.class));
                            return;
                        }
                        // Status "4" reads phoneNumber again strictly; if it is missing the
                        // exception is logged and the value parsed earlier, or "", is still saved
                        // by the helper call below.
                        case "4": {
                            try {
                                phoneNumber = jsonObject.getString("phoneNumber");
                                LikeCardUtilities.saveRegCountryInfo(jsonObject);
                                LikeCardUtilities.prefs.edit().putString("phoneNumber", phoneNumber).commit();
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "email", email);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "password", password);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "phoneNumber", phoneNumber);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "1");
                            LikeCardUtilities.prefs.edit().putString("loginType", loginActivity.loginType).commit();
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", socialVendor);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "socialIdToken", socialIdToken);
                            SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                            RegCountryItem selectedCountry = loginActivity.selectedCountry;
                            editor.putString("countryId", selectedCountry != null ? selectedCountry.id() : "").commit();
                            loginActivity.startActivity(new Intent(loginActivity, MobileVerifyActivity.class));
                            loginActivity.finish();
                            return;
                        }
                        // Status "5" keeps the new number in its own variable and never writes
                        // phoneNumber through the helper, so only the commit inside the try stores
                        // it.
                        case "5": {
                            try {
                                String newPhoneNumber = jsonObject.getString("phoneNumber");
                                LikeCardUtilities.saveRegCountryInfo(jsonObject);
                                LikeCardUtilities.prefs.edit().putString("phoneNumber", newPhoneNumber).commit();
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "email", email);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "password", password);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "activateCase", "2");
                            LikeCardUtilities.prefs.edit().putString("loginType", loginActivity.loginType).commit();
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "social_vendor", socialVendor);
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.prefs, "socialIdToken", socialIdToken);
                            SharedPreferences.Editor editor = LikeCardUtilities.prefs.edit();
                            RegCountryItem selectedCountry = loginActivity.selectedCountry;
                            editor.putString("countryId", selectedCountry != null ? selectedCountry.id() : "").commit();
                            // A non-empty message shows a confirm dialog with an
                            // ActivityDialogListener built with code 1, and this activity stays
                            // open; an empty one goes straight to verification.
                            if (!message.isEmpty()) {
                                try {
                                    LikeCardUtilities.showMessageDialog(loginActivity, 3, message, new ActivityDialogListener(loginActivity, 1));
                                } catch (Exception e) {
                                    common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                                }
                                return;
                            }
                            loginActivity.startActivity(new Intent(loginActivity, MobileVerifyActivity.class));
                            loginActivity.finish();
                            return;
                        }
                        // Unrecognised statuses show the localized error label followed by the
                        // server message.
                        default:
                            try {
                                LikeCardUtilities.showMessageDialog(loginActivity, 2, loginActivity.getString(R.string.error) + ": " + message, null);
                            } catch (Exception e) {
                                common.ViewAndLogHelpers.logError(loginActivity, "Unexpected error", e);
                            }
                            return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Firestore listener hook: the client, flag, completion source and queue from the slots, plus
     * the received user, are passed to FirestoreClient.a.
     */
    @Override
    public void onValue(Object user) {
        FirestoreClient.a((FirestoreClient) this.first, (AtomicBoolean) this.second, (TaskCompletionSource) this.third, (AsyncQueue) this.fourth, (User) user);
    }

    /**
     * General form: the caller picks kind and must order the four objects as the target callback
     * casts them; nothing is checked when the object is built.
     */
    public StoreResponseHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
