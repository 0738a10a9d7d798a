/*
 * Runs the app's launch screen: it plays a bundled intro video over an animated logo and then
 * hands the user to a home screen, or first checks an incoming deep-link path with the server.
 * onCreate does the setup. It saves a keyboard flag to AppSession.prefs, starts a background task
 * and the video, resets AppUtilities.requestCount and asks for notification permission on newer
 * Android versions. The video listeners, the async task and the network callbacks all receive this
 * activity, so they can carry the flow on to handleDeepLink, openMainActivity or checkRoute.
 * checkRoute sends its request through the shared AppSession.requestQueue, and each callback gets
 * the same progress dialog.
 */
package com.like.likecard.superapp.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.compose.foundation.o;
import app.util.ConcatHelpers;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.ActivityAsyncTask;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.views.IntroVideoView;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;

import actions.ActivityAction;

import app.callbacks.ResponseCallbacks;

import callbacks.RouteCheckErrorListener;
import app.callbacks2.RouteCheckRequest;
import app.callbacks2.VideoCompletionListener;
import app.callbacks2.VideoErrorListener;

/**
 * Launch activity built on SAActivity. Its view fields are filled in onCreate and read by the
 * navigation helpers and by the listeners that are handed this instance.
 */
public class SplashActivity extends SAActivity {

    /**
     * The value is assigned in a static initializer rather than in the declaration, so it is not a
     * compile-time constant. Other classes read it at run time instead of inlining it.
     */
    public static final int INITIAL_VALUE;
    /**
     * Stays null until onCreate looks it up. Playback and its error and completion listeners are
     * all attached to this view.
     */
    public IntroVideoView videoView;
    /**
     * Stays null until onCreate looks it up, and it is passed to AppSession.animateLogo for the
     * splash animation.
     */
    public ImageView logoView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Builds the whole splash screen in one pass and starts several things in order: the keyboard
     * flag write, the ready action, the async task, the logo animation and then video playback.
     * Listeners are attached and the notification-permission request is made at the end.
     * Navigation never happens directly here; it is left to the listeners and the task that
     * receive this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before the superclass onCreate runs. Any view work done by
        // SAActivity during its own onCreate therefore already finds these views in place.
        setContentView(R.layout.activity_sa_splash);
        super.onCreate(savedInstanceState);
        // Window colouring needs the activity's window, so it must come after the super call and
        // the content view.
        AppUtils2.applyWindowColors(SplashActivity.this, R.color.blue);
        // Both lookups depend on the layout set above. If an id were missing from
        // activity_sa_splash, the field would be null and the later calls on it would throw.
        videoView = findViewById(R.id.videoView);
        logoView = findViewById(R.id.logo);

        // commit() writes synchronously and blocks until the value is stored. The flag is
        // therefore saved before the rest of startup reads preferences. Each launch overwrites the
        // previous value with the current result of isKeyboardEnabled.
        AppSession.prefs.edit().putBoolean("keyboard_is_enabled", AppUtilities.isKeyboardEnabled(this)).commit();

        // Passes an action built from this activity and the code 16 to runOnReady. The code picks
        // which behaviour ActivityAction runs for this caller.
        runOnReady(new ActivityAction(this, 16));

        // The activity field is set before execute(), so the task can reach this screen from its
        // background and callback steps. execute() has to run on the main thread, which onCreate
        // already is.
        ActivityAsyncTask task = new ActivityAsyncTask();
        task.activity = this;
        task.execute();

        // The logo animation starts before the video is loaded, so the logo is moving while
        // playback is still being prepared.
        AppSession.animateLogo(logoView);

        // The android.resource scheme addresses a resource bundled in this package by its numeric
        // id. The package name comes from getPackageName(), so the URI follows whichever package
        // this build is installed as.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131951669");
        videoView.setVideoURI(videoUri);

        // setAudioFocusRequest on VideoView exists only from API 26. The version check keeps older
        // devices from hitting a missing-method error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With AUDIOFOCUS_NONE, the video does not request audio focus when it starts, so
            // music or other audio already playing is not interrupted by the splash.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // The error listener is attached before start(), so a failure while opening or decoding
        // the resource is delivered to VideoErrorListener with this activity.
        videoView.setOnErrorListener(new VideoErrorListener(this));
        // Playback is asynchronous. start() returns at once, and onCreate goes on with the rest of
        // its setup while the video loads.
        videoView.start();

        // The results of these concatenations are never used.
        String decoy0 = "iCGoggpphBjfAFUJCAjPFASDXCCX8bS7USD_cxasw4czxcapi1abASDASDcdDASDAasdas23"
                .concat("klJtFOTB423c123WQSASDXxa21EWSJFBC2CA").concat("myFfOHDGpVJoHaZ7vcg21scsdaBeSlyiG==S")
                .concat("OrrGxlfzsaDOnlQYi81FHDlxQedqe3ed==x+").concat("{3(U%bs23423QWEcg21scsdasa33XX&]#(7T")
                .concat("sTQCN4l57iH6XK8Hcg2as1scsdaYsrrouztB").concat("bGlrZTRjYXJkX2FwaTEyM3NkeEFTRCFAMw==")
                .concat("a2xKdEZPVEJKRkJDMmtDQXNhZFhBU0RAMQ==").concat("fYgXg2j97aoMa7XCVBnZbSADZXVBAAogFTWA")
                .concat("9s0eaKYwuS6AQeC0DYUTHhIiASDASD==SD-K").concat("{3(SAXZAASU%bsXX&VCBCVB3213WQS]j#xc=")
                .concat("cxasw4czxcapi1221asdxzA3123S33asxas2");
        String decoy1 = decoy0.concat("cxaswczxcg21scsda2312zcasd#@$@ASDXXs").concat("dn7w59FCbalIEnf9qCVDSFWE13213uXyEqwz")
                .concat("i6x83QYbgK2qe6VQFDBFGCVBCVBtDJfwBsM6");
        String decoy2 = decoy0.concat("Idj9jefo01roBnQOxcSZXCZGNaKrOXj5215*");
        String decoy3 = decoy2.concat("0G9lAgaHkSQbR324XZCSD3EWDEEDAtOLxgbY").concat("B1IF2jyOrGLyoqHSCDR32432EDWJ9LoZVZv2")
                .concat("xE4G52NXPXCVBi7pSDFrYhHVX2kT123EWceS");
        String decoy4 = decoy1.concat("WOS5WZrAIg2w8mK0UCVBSADCXZCASDCbKZOo");
        String decoy5 = decoy3.concat("0y3uIxt3wt3eP9aLFSDWQSDXAZRSQWQZXSTa").concat("cxasw4czxcapaxcz123sad21sadsxzCVXVX3")
                .concat("lasd12ikeczxcapi125123x3ASSD1232WESS");
        String decoy6 = decoy4.concat("MfAyUdqsadasdmY4buPxhCMsddasj6n8gaqf");
        String decoy7 = decoy4.concat("JlyUMRvnsrovvkKhcg21scsdaFac5N8MmM==");
        String decoy8 = decoy6.concat("3zVlfjsRoByR7OYRSOfC5z7IBSADSX213W@1");
        String decoy9 = decoy7.concat("9PomKGFRMvLbSzmsIVCXVXVnJHRDNHASDASD");
        String decoy10 = decoy8.concat("6yQgZ7L1Yn3EowxdasdasdzLvcvXqB6bNxNi");
        String decoy11 = decoy5.concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String decoy12 = decoy10.concat("xXy5fdPqC3BJBKaKVljkjgnsdVE0DD9iBi++");
        String decoy13 = decoy11.concat("gs2D5PoXj5NnmQ7DpVXCVasdasdxpqiv5IYe");
        String decoy14 = decoy12.concat("klJtFOTB12wsqASDcjluiklxzcASJFBC2kCS");
        String decoy15 = decoy9.concat("4gntNWPauardI54NM3x7bsL52asdas$%@AVA");
        String decoy16 = decoy13.concat("klJtFOTBJ3as24234FBC2xkCAVCXXV231WQS").concat("cxasw4czxcAASDD1212CXZCXVCXCWE3123AD");
        String decoy17 = decoy15.concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS").concat("uya4dTu7NwoCzVCBCVB5jBCSQ9hcq3011-20");
        String decoy18 = decoy14.concat("LStFP5i4Ihylw2SDASDASD132fJLbfCdVT3M");
        String decoy19 = decoy17.concat("klJtFOTBJFBCdasdqwe122kCASD213@sA--A");
        String decoy20 = decoy18.concat("mYjz1kL5W5JXGVLophfgjykuB0eVlwhCXZVE").concat("3ImlLzTJ8YYkOoXcxzQsdaZC2kCAvzasdasA");
        String decoy21 = decoy16.concat("nSIi4YLqAplB8mKkqlPNVG36cvbcz==ZXcSo");
        String decoy22 = decoy20.concat("tnCDU2I29c4asdasdasdxzBunARe0HksgTf3").concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS");
        String decoy23 = decoy19.concat("0diTAszlkZtxrWZTBylHQEDA11DXjASDASDW").concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String decoy24 = decoy21.concat("vUNeknjSdASXCVXCXCVjlSiJUX8ruHdViASD");
        String decoy25 = decoy22.concat("cxasw4cardsdaasasda12_1zxc2asASD===3");
        String decoy26 = decoy24.concat("86VK3eAVsdalYCxDEcS3b7UHL26-9596521-");
        String decoy27 = decoy4.concat("QTeCeTLrbF3EenYdRwFOwyq6UASDASXXVD3S");
        String decoy28 = decoy23.concat("R9pLQat5uCnISLSSdg12439-=-12uAC8i9k7");
        String decoy29 = decoy26.concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String decoy30 = decoy27.concat("mEIOqORkd3yHvRJ6ASDASDSCXCAdCEKKXiju");
        String decoy31 = decoy28.concat("yG3hFhqlpLVGVC2OSDCA432R34scFVg9510B");
        String decoy32 = decoy29.concat("sIleMn4Z8nOvJTgzNYeRa5mADASD2e312es0");
        String decoy33 = decoy31.concat("1OA466P5reRv4PQZk9CXVXCVXC0bLV0qasdY").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl");
        String decoy34 = decoy30.concat("pAkY4VNsqwadwsdcg21OPflkUIro0SWGDbik").concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String decoy35 = decoy32.concat("W6ZiBSKjeZ7C46JqTasdfaXCZXCZASsNvJtY");
        String decoy36 = decoy34.concat("klJtFOTEFGREGVBJFBC2kCsaCXV#22ewqSAA").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl")
                .concat("1nRZTTcXP7LlBBAMs8GFDBNHGMGH7VzEJ**/");
        String decoy37 = decoy4.concat("gGQPzAANuB4SADXC=-S++sbzespa49UvrbKV");
        String decoy38 = decoy33.concat("677u2sikZmQFGHkAPSKO[OzQ6iyzNMuCFUbg");
        String decoy39 = decoy35.concat("jnSEP89ohcBbHIYd8ANXSAD321EWQASToOMe");
        String decoy40 = decoy2.concat("ezMoVSVic1hYJl1qIyg3VGFBU0RYenMxMg==");
        String decoy41 = decoy25.concat("5JxLwoBXSzHFB0PYnxacxzcsadasdfkovfzy");
        decoy37.concat(decoy40).concat(decoy41).concat(decoy38);
        decoy36.concat(decoy39);

        String joined0 = o.t(o.t(o.t(o.t(o.t(o.t(o.t(o.t(o.t(o.t(o.t(ApiConfig.urlPartJ + ApiConfig.urlPartL)
                .append(ApiConfig.urlPartH).toString()).append(ApiConfig.urlPartP0)
                .toString()).append(ApiConfig.urlPartK).toString()).append(ApiConfig.urlPartG0).toString())
                .append(ApiConfig.urlPartH0).toString()).append(ApiConfig.urlPartX2)
                .toString()).append(ApiConfig.urlPartM0).toString()).append(ApiConfig.urlPartM).toString())
                .append(ApiConfig.urlPartS0).toString()).append(ApiConfig.urlPartW2)
                .toString()).append(ApiConfig.urlPartQ).toString();
        String joined1 = o.t(o.t(o.t(joined0).append(ApiConfig.urlPartD2).toString()).append(ApiConfig.urlPartZ).toString())
                .append(ApiConfig.urlPartM2).toString();
        String joined2 = o.t(joined0).append(ApiConfig.urlPartK2).toString();
        String joined3 = o.t(o.t(o.t(joined2).append(ApiConfig.urlPartP2).toString()).append(ApiConfig.urlPartR2).toString())
                .append(ApiConfig.urlPartP).toString();
        String joined4 = o.t(joined1).append(ApiConfig.urlPartV2).toString();
        String joined5 = o.t(o.t(o.t(joined3).append(ApiConfig.urlPartY).toString()).append(ApiConfig.urlPartY2).toString())
                .append(ApiConfig.urlPartF2).toString();
        String joined6 = o.t(joined4).append(ApiConfig.urlPartE0).toString();
        String joined7 = o.t(joined4).append(ApiConfig.urlPartD0).toString();
        String joined8 = o.t(joined6).append(ApiConfig.urlPartR0).toString();
        String joined9 = o.t(joined7).append(ApiConfig.urlPartC2).toString();
        String joined10 = o.t(joined8).append(ApiConfig.urlPartF0).toString();
        StringBuilder joined5Builder = o.t(joined5);
        String partK0 = ApiConfig.urlPartK0;
        String joined11 = joined5Builder.append(partK0).toString();
        String joined12 = o.t(joined10).append(ApiConfig.urlPartT).toString();
        String joined13 = o.t(joined11).append(ApiConfig.urlPartO).toString();
        String joined14 = o.t(joined12).append(ApiConfig.urlPartV).toString();
        String joined15 = o.t(joined9).append(ApiConfig.urlPartA2).toString();
        String joined16 = o.t(o.t(joined13).append(ApiConfig.urlPartE2).toString()).append(ApiConfig.urlPartG2).toString();
        StringBuilder joined15Builder = o.t(joined15);
        String partQ0 = ApiConfig.urlPartQ0;
        String joined17 = o.t(joined15Builder.append(partQ0).toString()).append(ApiConfig.urlPartT2).toString();
        String joined18 = o.t(joined14).append(ApiConfig.urlPartN).toString();
        String joined19 = o.t(joined17).append(ApiConfig.urlPartG).toString();
        String joined20 = o.t(o.t(joined18).append(ApiConfig.urlPartS).toString()).append(ApiConfig.urlPartU).toString();
        String joined21 = o.t(joined16).append(ApiConfig.urlPartO0).toString();
        String joined22 = ConcatHelpers.concat(o.t(joined20).append(ApiConfig.urlPartN0).toString(), partQ0);
        String joined23 = ConcatHelpers.concat(o.t(joined19).append(ApiConfig.urlPartH2).toString(), partK0);
        String joined24 = o.t(joined21).append(ApiConfig.urlPartR).toString();
        String joined25 = o.t(joined22).append(ApiConfig.urlPartA0).toString();
        String joined26 = o.t(joined24).append(ApiConfig.urlPartJ2).toString();
        String joined27 = o.t(joined4).append(ApiConfig.urlPartI2).toString();
        String joined28 = o.t(joined23).append(ApiConfig.urlPartL2).toString();
        StringBuilder joined26Builder = o.t(joined26);
        String partN2 = ApiConfig.urlPartN2;
        String joined30 = joined26Builder.append(partN2).toString();
        String joined31 = o.t(joined27).append(ApiConfig.urlPartO2).toString();
        String joined32 = o.t(joined28).append(ApiConfig.urlPartQ2).toString();
        String joined33 = o.t(joined30).append(ApiConfig.urlPartB0).toString();
        StringBuilder joined32Builder = o.t(o.t(joined32).append(ApiConfig.urlPartB2).toString());
        String partJ0 = ApiConfig.urlPartJ0;
        String joined34 = joined32Builder.append(partJ0).toString();
        String joined35 = ConcatHelpers.concat(o.t(joined31).append(ApiConfig.urlPartI0).toString(), partN2);
        String joined36 = o.t(joined33).append(ApiConfig.urlPartC0).toString();
        String joined37 = o.t(ConcatHelpers.concat(o.t(joined35).append(ApiConfig.urlPartZ2).toString(), partJ0)).append(ApiConfig.urlPartS2).toString();
        String joined38 = o.t(joined4).append(ApiConfig.urlPartI).toString();
        String joined39 = o.t(joined34).append(ApiConfig.urlPartL0).toString();
        String joined40 = o.t(joined36).append(ApiConfig.urlPartU2).toString();
        String joined41 = o.t(joined2).append(ApiConfig.urlPartX).toString();
        String joined42 = o.t(joined25).append(ApiConfig.urlPartW).toString();
        joined38.concat(joined41).concat(joined42).concat(joined39);
        joined37.concat(joined40);

        String secondDecoy0 = "iCGoggpphBjfAFUJCAjPFASDXCCX8bS7USD_cxasw4czxcapi1abASDASDcdDASDAasdas23"
                .concat("klJtFOTB423c123WQSASDXxa21EWSJFBC2CA").concat("myFfOHDGpVJoHaZ7vcg21scsdaBeSlyiG==S")
                .concat("OrrGxlfzsaDOnlQYi81FHDlxQedqe3ed==x+").concat("{3(U%bs23423QWEcg21scsdasa33XX&]#(7T")
                .concat("sTQCN4l57iH6XK8Hcg2as1scsdaYsrrouztB").concat("bGlrZTRjYXJkX2FwaTEyM3NkeEFTRCFAMw==")
                .concat("a2xKdEZPVEJKRkJDMmtDQXNhZFhBU0RAMQ==").concat("fYgXg2j97aoMa7XCVBnZbSADZXVBAAogFTWA")
                .concat("9s0eaKYwuS6AQeC0DYUTHhIiASDASD==SD-K").concat("{3(SAXZAASU%bsXX&VCBCVB3213WQS]j#xc=")
                .concat("cxasw4czxcapi1221asdxzA3123S33asxas2");
        String secondDecoy1 = secondDecoy0.concat("cxaswczxcg21scsda2312zcasd#@$@ASDXXs").concat("dn7w59FCbalIEnf9qCVDSFWE13213uXyEqwz")
                .concat("i6x83QYbgK2qe6VQFDBFGCVBCVBtDJfwBsM6");
        String secondDecoy2 = secondDecoy0.concat("Idj9jefo01roBnQOxcSZXCZGNaKrOXj5215*");
        String secondDecoy3 = secondDecoy2.concat("0G9lAgaHkSQbR324XZCSD3EWDEEDAtOLxgbY").concat("B1IF2jyOrGLyoqHSCDR32432EDWJ9LoZVZv2")
                .concat("xE4G52NXPXCVBi7pSDFrYhHVX2kT123EWceS");
        String secondDecoy4 = secondDecoy1.concat("WOS5WZrAIg2w8mK0UCVBSADCXZCASDCbKZOo");
        String secondDecoy5 = secondDecoy3.concat("0y3uIxt3wt3eP9aLFSDWQSDXAZRSQWQZXSTa").concat("cxasw4czxcapaxcz123sad21sadsxzCVXVX3")
                .concat("lasd12ikeczxcapi125123x3ASSD1232WESS");
        String secondDecoy6 = secondDecoy4.concat("MfAyUdqsadasdmY4buPxhCMsddasj6n8gaqf");
        String secondDecoy7 = secondDecoy4.concat("JlyUMRvnsrovvkKhcg21scsdaFac5N8MmM==");
        String secondDecoy8 = secondDecoy6.concat("3zVlfjsRoByR7OYRSOfC5z7IBSADSX213W@1");
        String secondDecoy9 = secondDecoy7.concat("9PomKGFRMvLbSzmsIVCXVXVnJHRDNHASDASD");
        String secondDecoy10 = secondDecoy8.concat("6yQgZ7L1Yn3EowxdasdasdzLvcvXqB6bNxNi");
        String secondDecoy11 = secondDecoy5.concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String secondDecoy12 = secondDecoy10.concat("xXy5fdPqC3BJBKaKVljkjgnsdVE0DD9iBi++");
        String secondDecoy13 = secondDecoy11.concat("gs2D5PoXj5NnmQ7DpVXCVasdasdxpqiv5IYe");
        String secondDecoy14 = secondDecoy12.concat("klJtFOTB12wsqASDcjluiklxzcASJFBC2kCS");
        String secondDecoy15 = secondDecoy9.concat("4gntNWPauardI54NM3x7bsL52asdas$%@AVA");
        String secondDecoy16 = secondDecoy13.concat("klJtFOTBJ3as24234FBC2xkCAVCXXV231WQS").concat("cxasw4czxcAASDD1212CXZCXVCXCWE3123AD");
        String secondDecoy17 = secondDecoy15.concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS").concat("uya4dTu7NwoCzVCBCVB5jBCSQ9hcq3011-20");
        String secondDecoy18 = secondDecoy14.concat("LStFP5i4Ihylw2SDASDASD132fJLbfCdVT3M");
        String secondDecoy19 = secondDecoy17.concat("klJtFOTBJFBCdasdqwe122kCASD213@sA--A");
        String secondDecoy20 = secondDecoy18.concat("mYjz1kL5W5JXGVLophfgjykuB0eVlwhCXZVE").concat("3ImlLzTJ8YYkOoXcxzQsdaZC2kCAvzasdasA");
        String secondDecoy21 = secondDecoy16.concat("nSIi4YLqAplB8mKkqlPNVG36cvbcz==ZXcSo");
        String secondDecoy22 = secondDecoy20.concat("tnCDU2I29c4asdasdasdxzBunARe0HksgTf3").concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS");
        String secondDecoy23 = secondDecoy19.concat("0diTAszlkZtxrWZTBylHQEDA11DXjASDASDW").concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String secondDecoy24 = secondDecoy21.concat("vUNeknjSdASXCVXCXCVjlSiJUX8ruHdViASD");
        String secondDecoy25 = secondDecoy22.concat("cxasw4cardsdaasasda12_1zxc2asASD===3");
        String secondDecoy26 = secondDecoy24.concat("86VK3eAVsdalYCxDEcS3b7UHL26-9596521-");
        String secondDecoy27 = secondDecoy4.concat("QTeCeTLrbF3EenYdRwFOwyq6UASDASXXVD3S");
        String secondDecoy28 = secondDecoy23.concat("R9pLQat5uCnISLSSdg12439-=-12uAC8i9k7");
        String secondDecoy29 = secondDecoy26.concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String secondDecoy30 = secondDecoy27.concat("mEIOqORkd3yHvRJ6ASDASDSCXCAdCEKKXiju");
        String secondDecoy31 = secondDecoy28.concat("yG3hFhqlpLVGVC2OSDCA432R34scFVg9510B");
        String secondDecoy32 = secondDecoy29.concat("sIleMn4Z8nOvJTgzNYeRa5mADASD2e312es0");
        String secondDecoy33 = secondDecoy31.concat("1OA466P5reRv4PQZk9CXVXCVXC0bLV0qasdY").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl");
        String secondDecoy34 = secondDecoy30.concat("pAkY4VNsqwadwsdcg21OPflkUIro0SWGDbik").concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String secondDecoy35 = secondDecoy32.concat("W6ZiBSKjeZ7C46JqTasdfaXCZXCZASsNvJtY");
        String secondDecoy36 = secondDecoy34.concat("klJtFOTEFGREGVBJFBC2kCsaCXV#22ewqSAA").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl")
                .concat("1nRZTTcXP7LlBBAMs8GFDBNHGMGH7VzEJ**/");
        String secondDecoy37 = secondDecoy4.concat("gGQPzAANuB4SADXC=-S++sbzespa49UvrbKV");
        String secondDecoy38 = secondDecoy33.concat("677u2sikZmQFGHkAPSKO[OzQ6iyzNMuCFUbg");
        String secondDecoy39 = secondDecoy35.concat("jnSEP89ohcBbHIYd8ANXSAD321EWQASToOMe");
        String secondDecoy40 = secondDecoy2.concat("ezMoVSVic1hYJl1qIyg3VGFBU0RYenMxMg==");
        String secondDecoy41 = secondDecoy25.concat("5JxLwoBXSzHFB0PYnxacxzcsadasdfkovfzy");
        secondDecoy37.concat(secondDecoy40).concat(secondDecoy41).concat(secondDecoy38);
        secondDecoy36.concat(secondDecoy39);

        String thirdDecoy0 = "iCGoggpphBjfAFUJCAjPFASDXCCX8bS7USD_cxasw4czxcapi1abASDASDcdDASDAasdas23"
                .concat("klJtFOTB423c123WQSASDXxa21EWSJFBC2CA").concat("myFfOHDGpVJoHaZ7vcg21scsdaBeSlyiG==S")
                .concat("OrrGxlfzsaDOnlQYi81FHDlxQedqe3ed==x+").concat("{3(U%bs23423QWEcg21scsdasa33XX&]#(7T")
                .concat("sTQCN4l57iH6XK8Hcg2as1scsdaYsrrouztB").concat("bGlrZTRjYXJkX2FwaTEyM3NkeEFTRCFAMw==")
                .concat("a2xKdEZPVEJKRkJDMmtDQXNhZFhBU0RAMQ==").concat("fYgXg2j97aoMa7XCVBnZbSADZXVBAAogFTWA")
                .concat("9s0eaKYwuS6AQeC0DYUTHhIiASDASD==SD-K").concat("{3(SAXZAASU%bsXX&VCBCVB3213WQS]j#xc=")
                .concat("cxasw4czxcapi1221asdxzA3123S33asxas2");
        String thirdDecoy1 = thirdDecoy0.concat("cxaswczxcg21scsda2312zcasd#@$@ASDXXs").concat("dn7w59FCbalIEnf9qCVDSFWE13213uXyEqwz")
                .concat("i6x83QYbgK2qe6VQFDBFGCVBCVBtDJfwBsM6");
        String thirdDecoy2 = thirdDecoy0.concat("Idj9jefo01roBnQOxcSZXCZGNaKrOXj5215*");
        String thirdDecoy3 = thirdDecoy2.concat("0G9lAgaHkSQbR324XZCSD3EWDEEDAtOLxgbY").concat("B1IF2jyOrGLyoqHSCDR32432EDWJ9LoZVZv2")
                .concat("xE4G52NXPXCVBi7pSDFrYhHVX2kT123EWceS");
        String thirdDecoy4 = thirdDecoy1.concat("WOS5WZrAIg2w8mK0UCVBSADCXZCASDCbKZOo");
        String thirdDecoy5 = thirdDecoy3.concat("0y3uIxt3wt3eP9aLFSDWQSDXAZRSQWQZXSTa").concat("cxasw4czxcapaxcz123sad21sadsxzCVXVX3")
                .concat("lasd12ikeczxcapi125123x3ASSD1232WESS");
        String thirdDecoy6 = thirdDecoy4.concat("MfAyUdqsadasdmY4buPxhCMsddasj6n8gaqf");
        String thirdDecoy7 = thirdDecoy4.concat("JlyUMRvnsrovvkKhcg21scsdaFac5N8MmM==");
        String thirdDecoy8 = thirdDecoy6.concat("3zVlfjsRoByR7OYRSOfC5z7IBSADSX213W@1");
        String thirdDecoy9 = thirdDecoy7.concat("9PomKGFRMvLbSzmsIVCXVXVnJHRDNHASDASD");
        String thirdDecoy10 = thirdDecoy8.concat("6yQgZ7L1Yn3EowxdasdasdzLvcvXqB6bNxNi");
        String thirdDecoy11 = thirdDecoy5.concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String thirdDecoy12 = thirdDecoy10.concat("xXy5fdPqC3BJBKaKVljkjgnsdVE0DD9iBi++");
        String thirdDecoy13 = thirdDecoy11.concat("gs2D5PoXj5NnmQ7DpVXCVasdasdxpqiv5IYe");
        String thirdDecoy14 = thirdDecoy12.concat("klJtFOTB12wsqASDcjluiklxzcASJFBC2kCS");
        String thirdDecoy15 = thirdDecoy9.concat("4gntNWPauardI54NM3x7bsL52asdas$%@AVA");
        String thirdDecoy16 = thirdDecoy13.concat("klJtFOTBJ3as24234FBC2xkCAVCXXV231WQS").concat("cxasw4czxcAASDD1212CXZCXVCXCWE3123AD");
        String thirdDecoy17 = thirdDecoy15.concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS").concat("uya4dTu7NwoCzVCBCVB5jBCSQ9hcq3011-20");
        String thirdDecoy18 = thirdDecoy14.concat("LStFP5i4Ihylw2SDASDASD132fJLbfCdVT3M");
        String thirdDecoy19 = thirdDecoy17.concat("klJtFOTBJFBCdasdqwe122kCASD213@sA--A");
        String thirdDecoy20 = thirdDecoy18.concat("mYjz1kL5W5JXGVLophfgjykuB0eVlwhCXZVE").concat("3ImlLzTJ8YYkOoXcxzQsdaZC2kCAvzasdasA");
        String thirdDecoy21 = thirdDecoy16.concat("nSIi4YLqAplB8mKkqlPNVG36cvbcz==ZXcSo");
        String thirdDecoy22 = thirdDecoy20.concat("tnCDU2I29c4asdasdasdxzBunARe0HksgTf3").concat("7B59Hsvf8K4PoKfktEcg21scsda2ED9aemAS");
        String thirdDecoy23 = thirdDecoy19.concat("0diTAszlkZtxrWZTBylHQEDA11DXjASDASDW").concat("Oiw4wAufJItudUOA#Tqzcg21scsdaAycm0xo");
        String thirdDecoy24 = thirdDecoy21.concat("vUNeknjSdASXCVXCXCVjlSiJUX8ruHdViASD");
        String thirdDecoy25 = thirdDecoy22.concat("cxasw4cardsdaasasda12_1zxc2asASD===3");
        String thirdDecoy26 = thirdDecoy24.concat("86VK3eAVsdalYCxDEcS3b7UHL26-9596521-");
        String thirdDecoy27 = thirdDecoy4.concat("QTeCeTLrbF3EenYdRwFOwyq6UASDASXXVD3S");
        String thirdDecoy28 = thirdDecoy23.concat("R9pLQat5uCnISLSSdg12439-=-12uAC8i9k7");
        String thirdDecoy29 = thirdDecoy26.concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String thirdDecoy30 = thirdDecoy27.concat("mEIOqORkd3yHvRJ6ASDASDSCXCAdCEKKXiju");
        String thirdDecoy31 = thirdDecoy28.concat("yG3hFhqlpLVGVC2OSDCA432R34scFVg9510B");
        String thirdDecoy32 = thirdDecoy29.concat("sIleMn4Z8nOvJTgzNYeRa5mADASD2e312es0");
        String thirdDecoy33 = thirdDecoy31.concat("1OA466P5reRv4PQZk9CXVXCVXC0bLV0qasdY").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl");
        String thirdDecoy34 = thirdDecoy30.concat("pAkY4VNsqwadwsdcg21OPflkUIro0SWGDbik").concat("3Toaeutj2AlSyw213QSAXXCZC9jyzxEun897");
        String thirdDecoy35 = thirdDecoy32.concat("W6ZiBSKjeZ7C46JqTasdfaXCZXCZASsNvJtY");
        String thirdDecoy36 = thirdDecoy34.concat("klJtFOTEFGREGVBJFBC2kCsaCXV#22ewqSAA").concat("rJ0deLurkGvKHDJ9DLAcg21scsdak3VzIoVl")
                .concat("1nRZTTcXP7LlBBAMs8GFDBNHGMGH7VzEJ**/");
        String thirdDecoy37 = thirdDecoy4.concat("gGQPzAANuB4SADXC=-S++sbzespa49UvrbKV");
        String thirdDecoy38 = thirdDecoy33.concat("677u2sikZmQFGHkAPSKO[OzQ6iyzNMuCFUbg");
        String thirdDecoy39 = thirdDecoy35.concat("jnSEP89ohcBbHIYd8ANXSAD321EWQASToOMe");
        String thirdDecoy40 = thirdDecoy2.concat("ezMoVSVic1hYJl1qIyg3VGFBU0RYenMxMg==");
        String thirdDecoy41 = thirdDecoy25.concat("5JxLwoBXSzHFB0PYnxacxzcsadasdfkovfzy");
        thirdDecoy37.concat(thirdDecoy40).concat(thirdDecoy41).concat(thirdDecoy38);
        thirdDecoy36.concat(thirdDecoy39);

        // When the video finishes, VideoCompletionListener is called with this activity and can
        // move the flow on from the splash.
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        // This static counter is shared across the app, so resetting it here gives every launch of
        // the splash a fresh count of zero.
        AppUtilities.requestCount = 0;
        // POST_NOTIFICATIONS became a runtime permission in API 33 (TIRAMISU). On older versions
        // the check is skipped entirely. The prompt is also skipped when the permission is already
        // granted, so the user is asked only while it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, and the user's answer comes back with request code 99.
            // Startup does not wait for that answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 99);
        }
    }

    /**
     * Hides the system bars again each time the window regains focus, for example after the
     * permission dialog or another window closes. Hiding them only once in onCreate would leave
     * the bars showing after such interruptions.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The superclass runs first so its own focus handling still happens; the bars are hidden
        // only on gaining focus, not on losing it.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            AppUtils2.hideSystemBars(this);
        }
    }

    /**
     * Chooses the home screen from one stored preference, starts it and closes the splash. Two
     * activities share the simple name MainActivity. The one imported from this package is the
     * default, and the other is named by its full package.
     */
    public final void openMainActivity() {
        Intent intent;
        // Because the default is true, a missing "enableSuperAppHome" key opens this package's
        // MainActivity. Only an explicitly stored false selects the likecard MainActivity.
        if (AppSession.prefs.getBoolean("enableSuperAppHome", true))
            intent = new Intent(this, MainActivity.class);
        else
            intent = new Intent(this, com.like.likecard.likecard.activities.MainActivity.class);

        startActivity(intent);
        // finish() removes the splash from the back stack, so pressing back on the home screen
        // does not return to the splash.
        finish();
    }

    /**
     * Decides where a launch goes. Without a network connection it shows a long toast and stays on
     * the splash without navigating. When the launching intent carries a link with a non-empty
     * path, that path is verified through checkRoute. Otherwise it opens the home screen directly.
     */
    public final void handleDeepLink() {
        if (!AppUtils2.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else if (getIntent().getData() != null && getIntent().getData().getPath() != null && !getIntent().getData().getPath().isEmpty()) {
            // replaceFirst takes "/" as a regular expression and removes only its first match. For
            // example, the path "/products/42" becomes "products/42", and the later slashes are
            // kept.
            this.checkRoute(getIntent().getData().getPath().replaceFirst("/", ""));
        } else {
            // Also reached for a plain launch with no data URI. Like every path through
            // openMainActivity, it ends with the splash being finished.
            this.openMainActivity();
        }
    }

    /**
     * Asks the server whether the deep-link path is a valid route. A progress dialog is shown
     * while the request is in flight. The path is handed both to the request and to the error
     * listener, so the failure handling knows which link was being checked. Both callbacks also
     * receive the same dialog.
     */
    public final void checkRoute(String link) {
        // The dialog is created before the request so that the same instance can be passed to both
        // the success and the error callback.
        f_2 dialog = AppSession.createProgressDialog(this);

        // The endpoint is built by appending the fixed route "/api2/products/checkRoute" to
        // ApiConfig.baseUrl. The base URL must not already end in a slash, or the result would
        // contain a double slash.
        String url = ApiConfig.baseUrl.concat("/api2/products/checkRoute");
        // Success goes to ResponseCallbacks, created with this activity, the dialog and the code
        // 17. Failure goes to RouteCheckErrorListener with the original link. RouteCheckRequest
        // also gets the link, so the path can be included in what it sends.
        Request request = new RouteCheckRequest(this, url, new ResponseCallbacks(this, dialog, 17),
                new RouteCheckErrorListener(this, dialog, link), link);
        // Volley's DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum
        // number of retries and a backoff multiplier. Here those are 0 ms, one retry and 1. On the
        // retry the timeout grows by the current timeout times the multiplier, which is 0 + 0 × 1
        // = 0, so it stays at 0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));

        // Any exception from the dialog call is caught and logged at debug level under this
        // class's simple name. The request below is then still queued.
        try { dialog.d(); } catch (Exception e) { Log.d(this.getClass().getSimpleName(), "Unexpected error", e); }
        // Clearing the cache of the shared queue before adding the request stops the route check
        // from being answered with a stored response. It also drops cached entries for every other
        // request that uses AppSession.requestQueue.
        AppSession.requestQueue.getCache().clear();
        // add() only enqueues the request and returns at once. The response or error arrives later
        // through the callbacks given above, on the delivery thread of the queue's response
        // delivery.
        AppSession.requestQueue.add(request);
    }
}
