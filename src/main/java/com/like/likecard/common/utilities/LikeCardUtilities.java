package com.like.likecard.common.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.likecard.models.GPSAddressItem;
import com.like.likecard.likecard.models.UserItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's shared state and helpers: preference files, the Volley queue, the signed-in user and
 * the common dialogs. The static fields are assigned in MyApplication.onCreate and
 * DispatchRunnable case 8.
 */
public class LikeCardUtilities {

    public static SharedPreferences prefs;
    public static SharedPreferences secondaryPrefs;
    public static SharedPreferences tertiaryPrefs;
    public static RequestQueue requestQueue;
    public static Gson gson = new Gson();
    public static Geocoder geocoder;
    public static ArrayList recentItems = new ArrayList();
    public static of.d loader;
    public static String deviceId = "";
    public static String languageName = "en";
    public static String languageId = "1";
    public static String language = "en";
    public static String langId = "1";
    public static String savedL = "en";
    public static String savedK = "";
    public static String cachedString = "";
    public static String cachedStringG = "";
    public static String cacheKey = "";
    public static String imageCacheKey = "";
    public static com.bumptech.glide.load.engine.g0_2 requestOptions;
    public static Object defaultImageOptions;
    public static boolean enabledFlag = true;
    public static boolean loggedIn;
    public static Uri pendingUri;
    public static UserItem currentUser;

    /** The signed-in user stored under "user", or null for a guest. */
    public static UserItem getCurrentUser() {
        String json = prefs == null ? null : prefs.getString("user", null);
        currentUser = json == null || json.isEmpty() ? null : gson.fromJson(json, UserItem.class);
        return currentUser;
    }

    /** Stores the user object of a sign-in or profile answer (its "user" object, or data itself). */
    public static void saveUserInfo(JSONObject data) {
        JSONObject user = data.optJSONObject("user") != null ? data.optJSONObject("user") : data;
        prefs.edit().putString("user", user.toString()).commit();
        // The account's store, as the screens that read "storeInfo" (G2) keep it.
        if (data.optJSONObject("storeInfo") != null) prefs.edit().putString("storeInfo", data.optJSONObject("storeInfo").toString()).commit();
        loggedIn = true;
        getCurrentUser();
    }

    public static void saveCurrencyInfo(JSONObject data) {
        SharedPreferences.Editor editor = prefs.edit();
        if (data.has("currency")) editor.putString("currency", data.optString("currency"));
        if (data.has("iso_currency")) editor.putString("iso_currency", data.optString("iso_currency"));
        editor.commit();
    }

    public static void saveRegCountryInfo(JSONObject data) {
        if (data.has("regCountry")) prefs.edit().putString("RegCountry", data.optString("regCountry")).commit();
    }

    /** Keeps the wallet figures that answers carry at their top level. */
    public static void saveUserBalanceInfo(Context context, JSONObject json) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : new String[]{"userBalance", "userPoints", "userLevel", "userLc", "currency", "iso_currency"}) {
            if (json.has(key) && !json.isNull(key)) editor.putString(key, json.optString(key));
        }
        editor.commit();
    }

    /** Keeps the server-driven flags and values of a settings answer ("data" or the answer itself). */
    public static void saveResponseData(Context context, JSONObject json) {
        JSONObject data = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
        SharedPreferences.Editor editor = prefs.edit();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = data.opt(key);
            if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value instanceof String || value instanceof Number) editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }

    public static void applyResponseData(Context context, JSONObject json) {
        saveResponseData(context, json);
        saveUserBalanceInfo(context, json);
    }

    /** Drops every stored value: the user, the session and the cached answers. */
    public static void clearAllPreferences() {
        prefs.edit().clear().commit();
        if (secondaryPrefs != null) secondaryPrefs.edit().clear().commit();
        currentUser = null;
        loggedIn = false;
    }

    public static f_2 createProgressHud(Context context) {
        return KProgressHUD.h(context).o(KProgressHUD.Style.SPIN_INDETERMINATE).k(false).l(2).m(0.5f);
    }

    public static void showProgress(KProgressHUD hud) {
        try {
            hud.p();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void dismissProgress(KProgressHUD hud) {
        try {
            if (hud != null) hud.a();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /** type 1 success, 2 error, 3 warning; onOk runs when the button is pressed. */
    public static void showMessageDialog(Activity activity, int type, String message, Closure onOk) {
        if (activity == null || activity.isFinishing()) return;
        int title = type == 1 ? R.string.success : type == 2 ? R.string.error : R.string.warning;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(onOk == null)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    if (onOk != null) onOk.exec();
                })
                .show();
    }

    /** A question with two buttons; onConfirm runs on the first. */
    public static void showConfirmDialog(Activity activity, String message, int confirmText, int cancelText, Closure onConfirm) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.confirmation)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, w) -> onConfirm.exec())
                .setNegativeButton(cancelText, null)
                .show();
    }

    public static void showAlertDialog(Activity activity, int type, String message, Closure onOk) {
        showMessageDialog(activity, type, message, onOk);
    }

    public static void setStoreLogo(ImageView view) {
        showDefaultImage(view);
    }

    public static void showDefaultImage(ImageView view) {
        view.setImageResource(R.drawable.logo);
    }

    public static void bindUserAvatar(Activity activity, TextView nameText, ImageView avatarImage) {
        UserItem user = getCurrentUser();
        nameText.setText(user == null ? activity.getString(R.string.guest)
                : (user.userFirstName == null ? "" : user.userFirstName) + " " + (user.userLastName == null ? "" : user.userLastName));
        showDefaultImage(avatarImage);
    }

    /** Makes the terms text open the terms page kept under "terms_Link". */
    public static void setupTermsLink(Activity activity, TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setOnClickListener(v -> {
            String link = prefs.getString("terms_Link", "");
            if (!link.isEmpty()) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
    }

    /** Shows the lucky-draw campaign kept for a screen ("lucky_" + screen), once per launch. */
    public static void handleLuckyCampaign(Activity activity, String screen, String id) {
        String message = prefs.getString("lucky_" + screen, "");
        if (!message.isEmpty() && secondaryPrefs.getString("lucky_shown_" + screen + id, "").isEmpty()) {
            secondaryPrefs.edit().putString("lucky_shown_" + screen + id, "1").commit();
            showMessageDialog(activity, 1, message, null);
        }
    }

    public static void requestMediaPick(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    public static GPSAddressItem reverseGeocode(Double latitude, Double longitude) {
        try {
            List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
            if (found == null || found.isEmpty()) return null;
            Address a = found.get(0);
            return new GPSAddressItem(a.getAdminArea(), a.getCountryCode(), a.getCountryName(), a.getFeatureName(), a.getLocale(),
                    a.getLocality(), a.getPostalCode(), a.getPhone(), a.getSubAdminArea(), latitude, longitude,
                    a.getSubThoroughfare(), a.getPremises(), a.getSubLocality());
        } catch (Exception e) {
            return null;
        }
    }

    public static void initFirebaseLogs() {
        UserItem user = getCurrentUser();
        try {
            FirebaseCrashlytics.getInstance().setUserId(user == null ? deviceId : user.userId);
        } catch (IllegalStateException e) {
            // No Firebase app is configured (no google-services values), so there is no Crashlytics.
            android.util.Log.d("Crashlytics", "Not available", e);
        }
    }

    /** The registration country a sign-in answer kept under "RegCountry", or null. */
    public static com.like.likecard.likecard.models.RegCountryItem getSavedRegCountry() {
        try {
            return gson.fromJson(prefs.getString("RegCountry", ""), com.like.likecard.likecard.models.RegCountryItem.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the support chat with the bot: the app's Lorveza department is the bot to talk to (the
     * configured one when it has none), and the signed-in user's details go with the chat.
     */
    public static void openSupportChat(Activity activity, com.like.likecard.superapp.models.AppItem app) {
        com.lorveza.bot.Others.Options options = new com.lorveza.bot.Others.Options(activity);
        if (app != null && app.lorvezaDepartment != null && !app.lorvezaDepartment.isEmpty())
            options.setRecipientId(app.lorvezaDepartment);
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        UserItem user = getCurrentUser();
        if (user != null) {
            params.put("userId", user.userId);
            params.put("name", user.userName);
            params.put("mobile", user.userMobile);
            params.put("email", user.userMail);
        }
        params.put("language", savedL);
        com.lorveza.bot.Others.Lorveza.getInstance().setParameters(params);
        com.lorveza.bot.Others.Lorveza.createConversation(activity);
    }

    /** Uploads a file (a bank-transfer receipt) under path+fileName; the callback hears its name and address. */
    public static void uploadFileToSpaces(Activity activity, String path, String fileName, java.io.File file, callbacks.FailureCallback callback) {
        com.like.likecard.utils.AppHelper.uploadFile(activity, 1, com.like.likecard.likecard.Utilities.ApiConfig.imageUploadUrl, path + fileName, file,
                new com.like.likecard.callbacks.ResultCallback() {
                    @Override
                    public void onSuccess(String... results) {
                        callback.onSuccess(fileName, results.length > 0 ? results[0] : "");
                    }

                    @Override
                    public void onFailure(String... results) {
                        callback.onFailure(results);
                    }
                });
    }

    /** True in this app: its own keyboard's header buttons open the shop and the transfer. */
    public static boolean isCustomIme = true;

    /** Sign-in asked from the keyboard, which has no activity of its own: a new task. */
    public static void startKeyboardAuthActivity() {
        Context context = com.like.likecard.MyApplication.appContext;
        context.startActivity(new Intent(context, com.like.likecard.superapp.activities.LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
