/*
 * Sets up process-wide state once when the application starts. It opens several private preference
 * stores and puts them in static fields of other classes, picks the UI language and its numeric
 * id, records the device id, and starts analytics, emoji support and the messaging-token request.
 * It also empties the caching store, so each launch begins with an empty cache. Code that reads
 * appContext or these static fields depends on onCreate having already run. onConfigurationChanged
 * applies the chosen locale again, because a system configuration change would otherwise bring
 * back the system language.
 */
package com.like.likecard;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.Log;

import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.likecard.likecard.activities.TabAndTokenCallback;
import com.google.firebase.messaging.FirebaseMessaging;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.activities.DispatchRunnable;
import com.like.likecard.yahala.util.YA_Globals;
import com.like.likecard.common.utilities.AppCallbacks;

import executors.AppExecutors;

import java.util.Locale;

import app.config2.AppConfig;
import urls.BaseUrls;

public class MyApplication extends MultiDexApplication {

    /**
     * Holds the application context, not an activity, so keeping it in a static field does not
     * keep any screen alive. It is null until onCreate runs.
     */
    public static Context appContext;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the language already chosen in onCreate and ignores the locale carried by
        // newConfig.
        AppUtils2.setAppLocale(this, LikeCardUtilities.languageName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        // Each store gets its own file name built from the package name, so clearing one store (as
        // the caching store is cleared below) leaves the others untouched.
        LikeCardUtilities.prefs = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        BaseUrls.preferences = this.getSharedPreferences(this.getPackageName() + "_sh_prefs", MODE_PRIVATE);
        AppConfig.preferences = this.getSharedPreferences(this.getPackageName() + "_ka_prefs", MODE_PRIVATE);
        YA_Globals.ya_prefs = this.getSharedPreferences(this.getPackageName() + "_ya_prefs", MODE_PRIVATE);
        LikeCardUtilities.tertiaryPrefs = this.getSharedPreferences(this.getPackageName() + "_fingerprint_login_prefs", MODE_PRIVATE);

        //caching - Secondary Prefs
        LikeCardUtilities.secondaryPrefs = this.getSharedPreferences(this.getPackageName()+"_caching_prefs", MODE_PRIVATE);

        // The first system locale is only a default, and a language saved under "langName" takes
        // priority. Example: a device set to Turkish with nothing saved gives "tr".
        String initialLang = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        LikeCardUtilities.languageName =  LikeCardUtilities.prefs.getString("langName", initialLang.toLowerCase(Locale.getDefault()));
        // Maps the language code to an id string. "en" gives "1", "tr" gives "3", and every other
        // code gives "2".
        if (LikeCardUtilities.languageName.equals("en")){
            LikeCardUtilities.languageId = "1";
        }else if (LikeCardUtilities.languageName.equals("tr")){
            LikeCardUtilities.languageId = "3";
        }else{
            LikeCardUtilities.languageId = "2";
        }

        LikeCardUtilities.deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // If the object is not initialized, you initialize it
        if (AnalyticsHelper.analytics == null) {
            AnalyticsHelper.analytics = FirebaseAnalytics.getInstance(this);
        }
        // All three helper fields end up pointing at the same analytics instance, so code using
        // any of them logs to one place.
        AnalyticsHelper.firebaseAnalytics = AnalyticsHelper.mFirebaseAnalytics = AnalyticsHelper.analytics;
        // The instance id arrives asynchronously, so the success listener runs after onCreate has
        // returned.
        FirebaseAnalytics.getInstance(this).getAppInstanceId().addOnSuccessListener(new AppCallbacks(13));

        // Initialize EmojiCompat with the BundledEmojiCompatConfig
        EmojiCompat.Config emojiCompatConfig = new BundledEmojiCompatConfig(getApplicationContext());
        // The bundled config ships the emoji font inside the app, so initialisation does not wait
        // for a font download.
        EmojiCompat.init(emojiCompatConfig);

        //caching - Clear Preferences for Caching
        LikeCardUtilities.secondaryPrefs.edit().clear().commit();
        // commit() writes synchronously, so both the emptied cache and the launch time in
        // milliseconds are on disk before start-up continues.
        LikeCardUtilities.prefs.edit().putLong("lastAppOpen", System.currentTimeMillis()).commit();

        // Apply the saved language
        AppUtils2.setAppLocale(this, LikeCardUtilities.languageName);

        // More start-up work runs on the shared executor, off the main thread, so it can still be
        // running when the first screen appears.
        AppExecutors.executor.execute(new DispatchRunnable(this, 8));

        // Firebase code
        try {
            Context context = getApplicationContext();
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            // A messaging token is requested only when Play services report SUCCESS. Any other
            // status skips the request.
            boolean isGSMAvailable = apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

            if (isGSMAvailable) {
                // The listener is called once the token task completes, whether it succeeded or
                // failed.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TabAndTokenCallback(this, 22));
            } else {
                try {
                    getApplicationContext();
                } catch (Exception error) {
                    Log.d(getClass().getSimpleName(), "Unexpected error", error);
                }
            }
        } catch (Exception error) {
            // Any exception from the availability check or the token request is only logged, so
            // start-up carries on without a token.
            Log.d(getClass().getSimpleName(), "Unexpected error", error);
        }
    }
}
