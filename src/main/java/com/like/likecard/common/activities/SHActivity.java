package com.like.likecard.common.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.like.likecard.likecard.activities.TabAndTokenCallback;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.ApiCallback;
import com.like.likecard.superapp.activities.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.FailureCallback;
import config.BaseUrls;
import ui.competition.HomeViewModel;

/**
 * Base of the football game's screens: the game session (the game token got with the store
 * account), the loader, error dialogs, sign-in, links, analytics and live scores.
 */
public abstract class SHActivity extends LikeActivity {
    public static int state;
    public static final int DEFAULT_VALUE = 0;

    /** Callers that asked while the game token was being got; ApiCallback tells them when it ends. */
    public static final List<FailureCallback> waiting = new ArrayList<>();

    public Dialog loader;
    public FirebaseFirestore firestore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new Dialog(this);
        loader.setContentView(new ProgressBar(this));
        loader.setCancelable(false);
        firestore = FirebaseFirestore.getInstance();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (handleBackPressed()) return;
                // A page opened over a tab closes first.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) getSupportFragmentManager().popBackStack();
                else finish();
            }
        });
    }

    @Override
    public void onSetupHook() {
    }

    /** True when the screen handled back itself; otherwise the screen closes. */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Makes sure the game session is ready, then tells callback. A signed-in store user is signed
     * in to the game with the store's token; a guest goes on at once.
     */
    public final void ensureSessionReady(FailureCallback callback) {
        ApiCallback session = new ApiCallback(callback, this, 0);
        if (BaseUrls.loaded || LikeCardUtilities.getCurrentUser() == null) {
            session.onSuccess();
            return;
        }
        if (BaseUrls.loading) {
            waiting.add(session);
            return;
        }
        BaseUrls.loading = true;
        new HomeViewModel().refreshToken(this, new TabAndTokenCallback(session, 24));
    }

    /** The game session is ready. */
    public void onBaseUrlsLoaded() {
    }

    public void showErrorDialog(String message) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    /** Opens the store's sign-in; a finished sign-in comes back to this screen. */
    public void openLogin(boolean fromGuess) {
        startActivity(new Intent(this, LoginActivity.class).putExtra("fromGuess", fromGuess));
    }

    public void showLogin(boolean fromGuess) {
        openLogin(fromGuess);
    }

    /** Opens a banner's link: an app link in the app, any other in the browser. */
    public void openRedirectUrl(String url, String id, String type) {
        logBannerClick(url, id, type);
        if (url == null || url.isEmpty()) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    public void logBannerClick(String url, String id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", String.valueOf(url));
        map.put("id", id);
        map.put("type", type);
        logEvent("banner_click", map);
    }

    public void logEvent(String name, HashMap map) {
        try {
            Bundle bundle = new Bundle();
            for (Object key : map.keySet()) bundle.putString(String.valueOf(key), String.valueOf(map.get(key)));
            AnalyticsHelper.mFirebaseAnalytics.logEvent(name, bundle);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    public void trackViewMatch(Bundle bundle, HashMap<String, String> properties) {
        logEvent("view_match", properties);
    }
}
