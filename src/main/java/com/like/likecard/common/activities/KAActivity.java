/*
 * A base screen that checks start-up configuration and the stored user before work begins. On the
 * first start, onStart calls ensureConnectedThen, which sets AppConfig.loadedInitial so the check
 * runs once per process. It then either proceeds, signs the stored user in again, or wipes
 * preferences and restarts the app. Later calls skip every check and go straight to onReady and
 * the given callback. The two static helpers log analytics events built from a parameter map.
 */
package com.like.likecard.common.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.WindowOcclusions;
import com.like.likecard.likecard.models.TokenItem;
import com.like.likecard.likecard.models.UserItem;

import handlers.KaBackCallback;

import callbacks.FailureCallback;

import java.util.HashMap;

import app.config2.AppConfig;

import actions.ProceedCallback;

public class KAActivity extends LikeActivity {

    public KAActivity activeActivity;

    /**
     * Only the item id and item name go into the Firebase bundle, while the whole map goes to the
     * second logger. A missing key puts null into the bundle. A non-String value throws
     * ClassCastException, which is caught and logged, so the event is dropped without a crash.
     */
    public static void logAnalyticsAction(final String action, HashMap params){
        try{
            // Log the event to Firebase Analytics
            Bundle analyticsArgs = new Bundle();
            analyticsArgs.putString(FirebaseAnalytics.Param.ITEM_ID, (String) params.get(FirebaseAnalytics.Param.ITEM_ID));
            analyticsArgs.putString(FirebaseAnalytics.Param.ITEM_NAME, (String) params.get(FirebaseAnalytics.Param.ITEM_NAME));
            AnalyticsHelper.analytics.logEvent(action, analyticsArgs);
            LikeCardUtilities.loader.logEvent(action, params);
        }catch(Exception e){
            Log.d("setAnalyticsAction", "Unexpected error", e);
        }

    }

    /**
     * Sends to Firebase only and adds the content type. Errors are caught and logged the same way.
     */
    public static void logSelectContent(HashMap params){
        try{
            String action = FirebaseAnalytics.Event.SELECT_CONTENT;

            // Log the event to Firebase Analytics
            Bundle analyticsArgs = new Bundle();
            analyticsArgs.putString(FirebaseAnalytics.Param.ITEM_ID, (String) params.get(FirebaseAnalytics.Param.ITEM_ID));
            analyticsArgs.putString(FirebaseAnalytics.Param.ITEM_NAME, (String) params.get(FirebaseAnalytics.Param.ITEM_NAME));
            analyticsArgs.putString(FirebaseAnalytics.Param.CONTENT_TYPE, (String) params.get(FirebaseAnalytics.Param.CONTENT_TYPE));
            AnalyticsHelper.analytics.logEvent(action, analyticsArgs);
        }catch(Exception e){
            Log.d("setAnalyticsContent", "Unexpected error", e);
        }

    }

    public final void ensureConnectedThen(FailureCallback c) {
        // Setting loadedInitial before anything else means a second call does not repeat these
        // checks, even if this attempt ends without reaching the callback.
        if (!AppConfig.loaded && !AppConfig.loadedInitial) {
            AppConfig.loadedInitial = true;
            // The successful branches below call onSuccess on this wrapper rather than on c
            // directly.
            WindowOcclusions callback = new WindowOcclusions(this, c, 4);

            if (AppUtils2.isNetworkConnected(this)) {
                UserItem currentUser = LikeCardUtilities.getCurrentUser();

                if (currentUser != null){
                    TokenItem token = currentUser.token;
                    // A token object is required. Without one, the else branch clears all
                    // preferences and restarts the app, and no callback runs.
                    if (token != null){
                        // TextUtils.isEmpty treats null and "" alike. Either case sends the stored
                        // user through a fresh login.
                        if (!TextUtils.isEmpty(token.likeNewsToken())){
                            callback.onSuccess();
                        }else{
                            // Use the current user to sign in
                            AppUtilities.login(this, callback);
                        }
                    }else{
                        // Logout the application
                        LikeCardUtilities.clearAllPreferences();
                        LikeCardUtilities.loggedIn = false;
                        AppUtils2.restartApp(this);
                    }
                }else{
                    // With no stored user, the code proceeds at once.
                    callback.onSuccess();
                }

            } else {
                // When offline, only a message is shown and no callback runs. loadedInitial is
                // already true, so onStart will not try again.
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {
            onReady();
            c.onSuccess();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeActivity = this;

        AppUtils2.applyWindowColors(this, R.color.dark_red);

        getOnBackPressedDispatcher().addCallback(this, new KaBackCallback(this, 4));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only the first start in the process gets here, because ensureConnectedThen sets
        // loadedInitial.
        if (!AppConfig.loadedInitial)
            ensureConnectedThen(new ProceedCallback(13));
    }

    public static final int defaultCode = 0;

    @Override
    public final void onSetupHook() { /* ignored */ }
}
