package com.like.likecard.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.superapp.models.AppItem;

import java.util.ArrayList;

/**
 * Base of every screen: the state shared between the super-app and its sub-apps (the app list,
 * the opened app, the banners), the "ready" hand-off and the no-internet screen.
 */
public abstract class LikeActivity extends AppCompatActivity {

    /** The apps of the super-app grid and its story banners, as the server last sent them. */
    public static ArrayList<AppItem> appItems;
    public static ArrayList bannerItems;
    /** The sub-app opened from the grid, or by its link (see onCreate). */
    public static AppItem currentApp;
    /** The support chat's app entry (its Lorveza department); none means the configured bot. */
    public static AppItem supportChatConfig;
    public static String currentAppId = "";
    public static String pageType = "";
    public static String pageTypeName = "";
    public static TextView titleView;
    public static View blockView;
    public static View blockLayoutView;
    public static ActivityResultLauncher<Intent> loginLauncher;
    public static ActivityResultLauncher<Intent> A;
    public static ActivityResultLauncher<String[]> C;
    public static ActivityResultLauncher<String[]> B;
    public static ActivityResultLauncher<String[]> cameraPermissionLauncher;

    private Runnable readyAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen opened by a sub-app's link (likecard://store, likecard://esim) belongs to that app.
        android.net.Uri link = getIntent() == null ? null : getIntent().getData();
        if (link != null && appItems != null) {
            for (AppItem app : appItems) {
                if (app.appDeepLink != null && app.appDeepLink.startsWith(link.getScheme() + "://" + link.getHost())) {
                    currentApp = app;
                    break;
                }
            }
        }
        onSetupHook();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!(this instanceof NoInternetActivity) && !isNetworkAvailable()) {
            startActivity(new Intent(this, NoInternetActivity.class)
                    .putExtra("previous_intent", getIntent())
                    .putExtra("previous_activity", getClass().getName()));
        }
    }

    /** Runs once the screen is created; each screen decides what it sets up there. */
    public abstract void onSetupHook();

    /** Keeps action to run when the screen is ready (see onReady). */
    public final void runOnReady(Runnable action) {
        readyAction = action;
    }

    /** The screen's checks are done: the kept action runs once. */
    public void onReady() {
        Runnable action = readyAction;
        readyAction = null;
        if (action != null) action.run();
    }

    public boolean isNetworkAvailable() {
        return AppUtils2.isNetworkConnected(this);
    }

    /** Opens sign-in (the super-app's login screen). */
    public void showLogin(boolean finishAfter) {
        startActivity(new Intent().setClassName(this, "com.like.likecard.superapp.activities.LoginActivity"));
        if (finishAfter) finish();
    }

    /** The block layer (blockLayoutView) stays hidden while the opened app is not blocked. */
    public static void checkBlockState(android.app.Activity activity) {
        if (blockLayoutView != null) blockLayoutView.setVisibility(View.GONE);
    }

    /** Covers a game screen with blockView while the signed-in player is blocked. */
    public static void setupBlockLayer(LikeActivity activity) {
        if (blockView == null) return;
        com.like.likecard.shooot.data.model.User user = app.callbacks.UserRepository.INSTANCE.user;
        blockView.setVisibility(user != null && user.isBlocked() ? View.VISIBLE : View.GONE);
    }

    /** The account whose web-page billing client is loaded ("" for none) and that client. */
    public static String likeId = "";
    public static Object billingClient;

    /** No billing service can be had here: no client loads, so the pages that need one close. */
    public static Object loadBillingClient(String accountId) {
        return null;
    }

    /** The analytics name of a page type; "5" is the top-up page, the only one the code sets. */
    public static String getPageTypeName(String pageType) {
        return "5".equals(pageType) ? "Topup" : "";
    }

    /** Items chosen before signing in, and their serialized form once the user has signed in. */
    public static ArrayList<Object> pendingItems = new ArrayList<>();
    public static String pendingItemsData;

    public static String serializeItems(java.util.List<?> items) {
        return new org.json.JSONArray(items).toString();
    }

    /** Called once the user has signed in; screens that show the user's data override it. */
    public void onLoggedIn() {
    }
}
