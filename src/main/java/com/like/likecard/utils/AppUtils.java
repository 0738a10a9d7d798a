package com.like.likecard.utils;

import android.app.Activity;
import android.content.Intent;

import com.like.likecard.LoginActivity;
import com.like.likecard.R;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.views.DrawerController;

import org.json.JSONObject;

/** AppHelper under the name the oldest screens import, with the names they call it by. */
public class AppUtils extends AppHelper {
    /** The language these screens show (en, ar), as the language screen or settings chose it. */
    public static String languageCode = languageName;
    public static String langCode = languageId;
    public static final int statusBarColor = R.color.blue;
    public static final int statusColor = R.color.blue;
    public static boolean syncDone;
    /** The cached answers, dropped when the language changes. */
    public static final android.content.SharedPreferences cachePrefs = responseCache;

    public static void attachDrawer(Activity activity, DrawerController drawer) {
        setupSideMenu(activity, drawer);
    }

    public static void setupDrawer(Activity activity, DrawerController drawer) {
        setupSideMenu(activity, drawer);
    }

    public static void refreshMenu(Activity activity) {
        refreshSideMenu(activity);
    }

    public static void checkServices(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshAccountState(Activity activity) {
        refreshViews(activity);
    }

    public static com.like.likecard.items.CountryItem currentCountry() {
        return getStoreCountry();
    }

    public static com.like.likecard.items.UserItem currentUser() {
        return getUser();
    }

    public static void logout(Activity activity) {
        logoutUser(activity);
    }

    public static void refreshLogin(Activity activity) {
        relogin(activity);
    }

    public static void reloadApp(Activity activity) {
        UiUtils.restartApp(activity);
    }

    public static void saveUser(JSONObject data) {
        saveUserData(data);
    }

    public static void setLocale(Activity activity) {
        UiUtils.applyLanguage(activity, languageCode);
    }

    public static void openPasscodeSetup(Activity activity, String action) {
        openPassCode(activity, action);
    }

    public static void showPasscodePrompt(Activity activity, String action, String passcode, ResultCallback callback) {
        showPassCodeDialog(activity, action, passcode, callback);
    }

    /** The sign-in screen, for a guest. */
    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    // The card-payment screen's order answer (PaymentResponseListener) calls these names.
    public static com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics = com.like.likecard.common.utilities.AnalyticsHelper.analytics;

    /** Opens the gateway's payment page (url) in the app's web view. */
    public static void openPaymentGateway(Activity activity, String total, String url, String feedbackPath, String orderId) {
        openCheckoutPayment(activity, total, url, feedbackPath, orderId);
    }

    public static void reloadData(Activity activity) {
        refreshData(activity);
    }

    // The G1 cart and wallet screens (ShoppingCartActivity, ChargePocketActivity, ChargePocketLogActivity,
    // UnConfirmedChargePocketLogActivity) call these names.
    public static boolean sessionInitialized;
    public static int appId = R.color.blue;
    public static com.google.firebase.analytics.FirebaseAnalytics analytics = com.like.likecard.common.utilities.AnalyticsHelper.analytics;

    public static void updateUserData(Activity activity) {
        refreshUserData(activity);
    }

    public static void refreshConfig(Activity activity) {
        reloadSettings(activity);
    }

    public static void refreshCartCount(Activity activity) {
        refreshCartBadge(activity);
    }

    public static void refreshActivityState(Activity activity) {
        refreshSession(activity);
    }

    public static void updateCart(JSONObject response) {
        handleResponseData(response);
    }

    /** No answer came: offers to try again, and a retry calls callback. */
    public static void refreshSession(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void initDrawer(Activity activity, DrawerController drawer) {
        setupSideMenu(activity, drawer);
    }

    // The G1 bank, saved-cart, orders, products and tutorials screens (BankAccountsActivity,
    // SavedShoppingCartsActivity ...) call these names.
    public static final android.content.SharedPreferences settingsPrefs = settings;
    public static final android.content.SharedPreferences settingsPreferences = settings;
    public static boolean sessionLoaded, returnToPrevious, mainActivityStarted, isLoggedIn;

    public static void refreshUserViews(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshOnRestart(Activity activity) {
        onActivityRestarted(activity);
    }

    public static void openInBrowser(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void checkSession(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void loadSessionData(Activity activity) {
        refreshUserData(activity);
    }

    public static void loadSession(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void showConfirmationDialog(Activity activity, String title, String message, int confirmText, int cancelText, ResultCallback callback) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, callback);
    }

    public static void reorderSavedCart(Activity activity, String cartId) {
        com.like.likecard.helpers.AppHelper.reorderSavedCart(activity, cartId);
    }

    public static void deleteSavedCart(Activity activity, String cartId) {
        com.like.likecard.helpers.AppHelper.deleteSavedCart(activity, cartId);
    }

    public static void saveSessionData(JSONObject response) {
        saveResponseData(response);
    }

    public static void saveData(JSONObject response) {
        saveResponseData(response);
    }

    public static void setSettings(JSONObject response) {
        saveSettings(response);
    }

    /** No answer came: offers to try again, and a retry calls callback. */
    public static void renewSession(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void showRetry(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void setupMenu(Activity activity, DrawerController drawer) {
        setupSideMenu(activity, drawer);
    }

    public static void logEvent(Activity activity, String screen, String id) {
        trackScreen(activity, screen, id);
    }

    public static void reload(Activity activity) {
        handleRestart(activity);
    }

    public static void syncData(Activity activity, ResultCallback callback) {
        syncUserData(activity, callback);
    }

    public static void loadHomeData(Activity activity) {
        refreshData(activity);
    }

    /** The Google Pay order of the products screen: the product and the details kept when the wallet opened. */
    public static Object pendingPaymentItem;
    public static String pendingPaymentData = "";

    public static void processPayment(Activity activity, Object product, String details, String token) {
        submitGooglePayOrder(activity, product, details, token, false);
    }

    public static void showOrderResultDialog(Activity activity, String total, String message, String orderId, int type) {
        showOrderResult(activity, total, message, orderId, type);
    }

    /** The sign-in has to be renewed: offers to try again, and a retry calls callback. */
    public static void refreshLogin(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void refreshLogin(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }
}
