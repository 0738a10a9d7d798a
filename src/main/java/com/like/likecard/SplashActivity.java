/*
 * Runs the launch screen: plays a bundled intro video, showing a still image instead if playback
 * fails, and loads app configuration. Once the configuration load finishes, it waits splashDelay
 * milliseconds and opens LanguageActivity, retrying at the same interval while there is no
 * network. When the init task succeeds, it stores the Firebase user id and reads any pending
 * dynamic link. A link with an invitedby parameter, opened while nobody is signed in, leads to
 * anonymous sign-in and referral registration; otherwise user data is synced and device parameters
 * are posted until the server accepts them. The launch intent and each later intent that carries
 * data are passed to the Admitad tracker.
 */
package com.like.likecard;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.IntroVideoView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class SplashActivity extends AppCompatActivity {

    /**
     * Wait in milliseconds, used both before the first move to the language screen and between
     * retries while offline.
     */
    final int splashDelay = 3000; // splash delay in milliseconds
    final int splashTimeout = 3000;
    /**
     * Created by scheduleSplashEnd and reused by openLanguageScreen to repost itself;
     * openLanguageScreen only runs from a callback posted on it, so it is set by then.
     */
    Handler handler;
    IntroVideoView videoView;
    ImageView imageView;
    boolean isIntroDone;
    /**
     * Read again from FirebaseAuth at the start of initDynamicLinks, registerReferral and
     * handleDynamicLink, so each of them sees the sign-in state at that moment.
     */
    FirebaseUser currentUser;

    /**
     * Posts device identifiers and the stored email and password fields to the referral endpoint,
     * then stores under device_params_sent whether the server accepted them. handleDynamicLink
     * only calls this while that flag is false, so posting stops once a reply is accepted.
     */
    private void sendDeviceParams() {
        String url = ApiConfig.BASE_URL + "/api/Referral_feedback/saveDeviceParams";
        // Both hooks are empty, so a failed request leaves device_params_sent as it was, and a
        // later launch with network posts again.
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onError(int errorStatus, Object args) {
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        };

        Request<String> req = new ApiStringRequest(0, this, 1, url, response -> {
            // A body that is not JSON is printed and leaves js null, so status stays empty and
            // false is stored below.
            JSONObject js;
            try {
                js = new JSONObject(response);
            } catch (Exception ex) {
                js = null;
                ex.printStackTrace();
            }
            String status = "";

            if (js != null) {
                try {
                    if (js.has("message")) {
                        js.getString("message");
                    }
                    if (js.has("response")) {
                        status = js.getString("response");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only a response field exactly equal to "1" counts as accepted. Example:
            // {"response":"1"} stores true, while {"response":"0"}, a missing field or an
            // unparsable body stores false.
            AppHelper.preferences.edit().putBoolean("device_params_sent", status.equals("1")).apply();
        }, errorCallback) {
            @Override
            protected Map<String, String> getParams() {

                // If reading a preference or a device id throws, the exception is printed and the
                // map built up to that point is sent, without the keys that come after the failing
                // one.
                Map<String, String> params = new HashMap<>();
                try {

                    // parameter names
                    params.put("agent", "android");
                    params.put("email", AppHelper.preferences.getString("email", ""));
                    params.put("password", AppHelper.preferences.getString("password", ""));
                    params.put("pseudoUniqueID", AppHelper.getPseudoUniqueId());
                    params.put("wifiMac", AppHelper.getWifiMacAddress());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return params;
            }
        };
        // Volley policy with a 0 ms initial timeout, one retry and a backoff multiplier of 1.0, so
        // the retry gets the same timeout as the first attempt.
        req.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));

        // Adding request to request queue
        AppHelper.requestQueue.getCache().clear();
        // The queue's whole cache is cleared just before this request is added, which drops every
        // cached response, not only this endpoint's.
        AppHelper.requestQueue.add(req);
    }

    /**
     * Called only after the init task succeeds. It stores the signed-in uid, or an empty string
     * when signed out, and asks Firebase Dynamic Links to read the launch intent. The success
     * listener is bound to this activity, so the Task API removes it when the activity stops. Any
     * exception is printed and the link step is skipped.
     */
    private void initDynamicLinks() {
        try {
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            AppHelper.preferences.edit().putString("firebase_userId", currentUser != null ? currentUser.getUid() : "").apply();
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, data -> handleDynamicLink(data));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins ApiConfig parts in a fixed order. common is parts 1 to 13; head adds 14, 15, 16 and 21
     * to it, and branch adds 17. Six segments are then built, each starting with head or branch.
     * The result is first, second, third and fourth, then a fixed literal, then fifth and sixth.
     * Some parts, such as 30, 37, 51 and 56, appear in more than one segment.
     */
    private String buildApiKey() {
        // the key is assembled from pieces that share common prefixes
        String common = ApiConfig.KEY_PART_1 + ApiConfig.KEY_PART_2 + ApiConfig.KEY_PART_3 + ApiConfig.KEY_PART_4
                + ApiConfig.KEY_PART_5 + ApiConfig.KEY_PART_6 + ApiConfig.KEY_PART_7 + ApiConfig.KEY_PART_8
                + ApiConfig.KEY_PART_9 + ApiConfig.KEY_PART_10 + ApiConfig.KEY_PART_11 + ApiConfig.KEY_PART_12
                + ApiConfig.KEY_PART_13;
        String head = common + ApiConfig.KEY_PART_14 + ApiConfig.KEY_PART_15 + ApiConfig.KEY_PART_16
                + ApiConfig.KEY_PART_21;
        String branch = common + ApiConfig.KEY_PART_17;

        String first = head + ApiConfig.KEY_PART_61;
        String second = branch + ApiConfig.KEY_PART_64;
        String third = head + ApiConfig.KEY_PART_25 + ApiConfig.KEY_PART_27 + ApiConfig.KEY_PART_29
                + ApiConfig.KEY_PART_31 + ApiConfig.KEY_PART_33 + ApiConfig.KEY_PART_39 + ApiConfig.KEY_PART_41
                + ApiConfig.KEY_PART_42 + ApiConfig.KEY_PART_44 + ApiConfig.KEY_PART_37 + ApiConfig.KEY_PART_47
                + ApiConfig.KEY_PART_65;
        String fourth = head + ApiConfig.KEY_PART_26 + ApiConfig.KEY_PART_28 + ApiConfig.KEY_PART_34
                + ApiConfig.KEY_PART_37 + ApiConfig.KEY_PART_38 + ApiConfig.KEY_PART_40 + ApiConfig.KEY_PART_45
                + ApiConfig.KEY_PART_30 + ApiConfig.KEY_PART_50 + ApiConfig.KEY_PART_53 + ApiConfig.KEY_PART_55
                + ApiConfig.KEY_PART_56 + ApiConfig.KEY_PART_62;
        String fifth = head + ApiConfig.KEY_PART_49 + ApiConfig.KEY_PART_52 + ApiConfig.KEY_PART_57
                + ApiConfig.KEY_PART_51 + ApiConfig.KEY_PART_59 + ApiConfig.KEY_PART_56 + ApiConfig.KEY_PART_60;
        String sixth = branch + ApiConfig.KEY_PART_18 + ApiConfig.KEY_PART_19 + ApiConfig.KEY_PART_20
                + ApiConfig.KEY_PART_22 + ApiConfig.KEY_PART_23 + ApiConfig.KEY_PART_24 + ApiConfig.KEY_PART_30
                + ApiConfig.KEY_PART_32 + ApiConfig.KEY_PART_35 + ApiConfig.KEY_PART_36 + ApiConfig.KEY_PART_43
                + ApiConfig.KEY_PART_46 + ApiConfig.KEY_PART_48 + ApiConfig.KEY_PART_51 + ApiConfig.KEY_PART_54
                + ApiConfig.KEY_PART_58 + ApiConfig.KEY_PART_63;

        return first.concat(second).concat(third).concat(fourth) + "KEY_PART_PLACEHOLDER" + fifth.concat(sixth);
    }

    /**
     * new Handler() binds to the looper of the calling thread, so this must run on a thread that
     * has one. Each call replaces handler; posts already made on an earlier handler still run.
     */
    private void scheduleSplashEnd() {
        handler = new Handler();
        handler.postDelayed(() -> openLanguageScreen(), splashDelay);
    }

    /**
     * Runs after anonymous sign-in succeeds. It writes referred_by and the uid itself under
     * users/<uid> in Realtime Database, stores the uid, then reports the referral to the server if
     * online, or shows a no-connection toast. Example: uid abc and invitedby xyz give
     * users/abc/referred_by = xyz and users/abc/adid = abc.
     */
    private void registerReferral(String referredBy, AuthResult authResult) {
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("users").child(currentUser.getUid());
        db.child("referred_by").setValue(referredBy);
        db.child("adid").setValue(currentUser.getUid());
        AppHelper.preferences.edit().putString("firebase_userId", currentUser != null ? currentUser.getUid() : "").apply();

        if (UiUtils.isNetworkAvailable(this)) {
            AppHelper.sendReferral(this, this.currentUser.getUid(), referredBy);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The referral path is taken only when nobody is signed in and the link has a true-valued
     * invitedby parameter; every other case runs the regular start-up sync.
     */
    private void handleDynamicLink(PendingDynamicLinkData pendingDynamicLinkData) {
        Uri deepLink = null;
        // The data is null when the intent carries no dynamic link, which leaves deepLink null and
        // forces the regular path.
        if (pendingDynamicLinkData != null) {
            deepLink = pendingDynamicLinkData.getLink();
        }

        currentUser = FirebaseAuth.getInstance().getCurrentUser();

        // Uri.getBooleanQueryParameter treats "false" and "0" (in any letter case) as false and a
        // missing key as the default. So ?invitedby=xyz takes the referral path, but ?invitedby=0
        // does not.
        if (currentUser == null && deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
            String referredBy = deepLink.getQueryParameter("invitedby");
            // Sign-in is asynchronous and only a success listener is attached, so after a failed
            // sign-in neither the referral writes nor the regular sync run.
            FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(authResult -> registerReferral(referredBy, authResult));
        } else {
            AppHelper.preferences.edit().putString("firebase_userId", currentUser != null ? currentUser.getUid() : "").apply();
            AppHelper.syncUserData();
            // Posting happens only while the flag is false and a network is available;
            // sendDeviceParams sets the flag from the server's reply.
            if (!AppHelper.preferences.getBoolean("device_params_sent", false) && UiUtils.isNetworkAvailable(this)) {
                sendDeviceParams();
            }
        }
    }

    /**
     * With network, it starts LanguageActivity and finishes this activity, so Back does not return
     * to the splash. Without network, it shows a toast and reposts itself after splashDelay.
     */
    private void openLanguageScreen() {
        if (UiUtils.isNetworkAvailable(this)) {
            Intent in = new Intent(SplashActivity.this, LanguageActivity.class);
            startActivity(in);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            // The isFinishing check ends the retry loop once the activity is closing, so it stops
            // reposting after the user leaves.
            if (!isFinishing()) {
                handler.postDelayed(() -> openLanguageScreen(), splashDelay);
            }
        }
    }

    /**
     * Swaps the video for the still image. Returning true tells MediaPlayer the error is handled,
     * so its completion listener is not called.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        imageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        return true;
    }

    /**
     * Window animation, language and window preparation run before setContentView, so they are in
     * place when the layout is inflated. The init task and the config load both finish
     * asynchronously, so the order in which their callbacks run is not fixed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.prepareWindow(this);
        setContentView(R.layout.activity_splash);

        // When shouldRunInitTask returns false, initDynamicLinks is never called from this
        // activity, so no dynamic link, referral or device-parameter step runs on this launch.
        if (AppHelper.shouldRunInitTask(this)) {
            new AppHelper.InitTask(this, new ResultCallback() {
                @Override
                public void onSuccess(String... data) {
                    initDynamicLinks();
                }

                @Override
                public void onFailure(String... data) {
                }
            }).execute();
        }

        videoView = (IntroVideoView) findViewById(R.id.videoView);
        imageView = (ImageView) findViewById(R.id.image);
        AppHelper.loadAppConfig(this, new ResultCallback() {
            @Override
            public void onSuccess(String... data) {
                // When shouldStayOnSplash is true, no move to the language screen is scheduled
                // from here. configLoaded is set only on success; the failure branch schedules the
                // move but leaves the flag as it was.
                if (!AppHelper.shouldStayOnSplash(SplashActivity.this)) {
                    scheduleSplashEnd();
                }
                AppHelper.configLoaded = true;
            }

            @Override
            public void onFailure(String... data) {
                // something went wrong, move to the next screen anyway
                scheduleSplashEnd();
            }
        });

        isIntroDone = false;
        // play video here
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro);
        videoView.setVideoURI(uri);

        // fires when error occur in video playing
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));

        // start playing intro video
        videoView.start();

        // let's build our api key
        buildApiKey();

        // Sends the launch intent through the same path as later intents, so a deep link that
        // started the activity also reaches the tracker.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // update the current intent
        this.setIntent(intent);
        // setIntent runs first, so later getIntent calls, such as the one in initDynamicLinks, see
        // the newest intent. Only intents that carry a data URI go to the tracker.
        if (intent.getData() != null) {
            AdmitadTracker.getInstance().handleDeeplink(intent.getData());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Applies AppHelper.language again each time the activity comes back to the foreground
        // after being stopped.
        UiUtils.applyLanguage(this, AppHelper.language);
    }
}
