package com.like.likecard.common.utilities;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's small start-up callbacks, one per case: 13 the analytics instance id, 14/15 the
 * anti-abuse client, 16 a deferred deep link, 17 the bottom bar's insets. logMissingView logs a view that a
 * binding could not find.
 */
public final class AppCallbacks implements OnSuccessListener<Object>, OnFailureListener, OnDeferredDeeplinkResponseListener,
        OnApplyWindowInsetsListener {

    private final int caseIndex;

    public AppCallbacks(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /** A binding's missing view: logged, and the binding then answers null. */
    public static void logMissingView(String message) {
        Log.e("Binding", message);
    }

    @Override
    public void onSuccess(Object result) {
        switch (caseIndex) {
            case 13:
                LikeCardUtilities.savedK = String.valueOf(result);
                return;
            default:
                Log.d("Recaptcha", "client ready");
        }
    }

    @Override
    public void onFailure(Exception error) {
        FirebaseCrashlytics.getInstance().log("Recaptcha error: " + error.getMessage());
    }

    @Override
    public boolean launchReceivedDeeplink(Uri deeplink) {
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(0, 0, 0, 0);
        return insets;
    }
}
