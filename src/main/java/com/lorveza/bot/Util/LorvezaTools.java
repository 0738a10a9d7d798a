/*
 * Gathers static Android helpers for the bot. They probe which speech-recognition services can be
 * bound, launch dialer, mail, browser and map intents, and convert units and colors. They also
 * measure text, pull a video frame on a background thread, vibrate, and build per-language UI
 * strings. The methods share no mutable state. Each service probe binds a candidate and, when the
 * bind succeeds, unbinds it at once, so the bind result is the only signal used. getStrings merges
 * fixed per-language text with header and help data from the Theme singleton into a MyStaticKeys
 * holder.
 */
package com.lorveza.bot.Util;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

public class LorvezaTools {

    /**
     * Returns true as soon as any installed RecognitionService accepts a bind. It returns false
     * when the query finds none, or when every candidate fails to bind or throws
     * SecurityException. Each candidate gets its own Intent with an explicit component. The
     * connection is released right after a successful bind because only the bind result matters.
     * isSRAvailable calls this from Android S (API 31) on.
     */
    private static boolean checkGoogleServicesAndroid10AndUp(Context context){
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(RecognitionService.SERVICE_INTERFACE);
        List<ResolveInfo> infos = pm.queryIntentServices(intent, 0);
        for (ResolveInfo info : infos) {
            ServiceInfo serviceInfo = info.serviceInfo;
            ComponentName cn = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            String name = cn.flattenToString();
            ServiceConnection SpeechRecognitionServiceConnection = new ServiceConnection() {
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Log.d("GoogleServicesLog", "onServiceConnected: name= "+name.toString());
                }

                public void onServiceDisconnected(ComponentName name) {
                    Log.d("GoogleServicesLog", "onServiceDisconnected: name= "+name.toString());
                }
            };
            // Reassigning intent does not disturb the loop, since the service list was already
            // fetched with the original query intent.
            intent = new Intent(RecognitionService.SERVICE_INTERFACE);
            ComponentName comp = ComponentName.unflattenFromString(name);
            if(comp == null){
                continue;
            }
            intent.setComponent(comp);
            try {
                boolean isConnected = context.bindService(intent,SpeechRecognitionServiceConnection, Context.BIND_AUTO_CREATE);
                if(isConnected){
                    context.unbindService(SpeechRecognitionServiceConnection);
                    return true;
                }
            }catch (SecurityException e){
                e.printStackTrace();
                continue;
            }

        }
        return false;
    }

    public static String getDeviceDetails() {
        String deviceBrand = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String release = Build.VERSION.RELEASE;

        // Uses the name of the public Build.VERSION_CODES field found at array index SDK_INT as
        // the system name.
        String sdkVersionName = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

        // Returns four newline-separated "Key: value" lines: Model holds the manufacturer and
        // ModelName holds the model.
        return "Model: " + deviceBrand +
                "\nModelName: " + deviceModel +
                "\nSystemName: " + sdkVersionName +
                "\nSystemVersion: " + release;
    }

    /**
     * Returns the flattened "package/class" name of a bindable recognition service, or null when
     * none binds. From Android S on, it first takes the first queried service that binds. Then, on
     * every SDK level, a successful bind to the fixed component below overrides that choice. Below
     * S only that fixed component is tried, so the result there is either its name or null.
     */
    public static String getSpeechRecognitionComponent(Context context) {
        String name = null;

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(RecognitionService.SERVICE_INTERFACE);
            List<ResolveInfo> infos = pm.queryIntentServices(intent, 0);
            for (ResolveInfo info : infos) {
                ServiceInfo serviceInfo = info.serviceInfo;
                ComponentName cn = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                String serviceName = cn.flattenToString();
                ServiceConnection SpeechRecognitionServiceConnection = new ServiceConnection() {
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //Do nothing
                    }

                    public void onServiceDisconnected(ComponentName name) {
                        //Do Nothing
                    }
                };
                intent = new Intent(RecognitionService.SERVICE_INTERFACE);
                ComponentName comp = ComponentName.unflattenFromString(serviceName);
                if(comp == null){
                    continue;
                }
                intent.setComponent(comp);
                try {
                    // A true result means the service was found and may be bound; it is unbound at
                    // once because only the component name is kept.
                    boolean isConnected = context.bindService(intent,SpeechRecognitionServiceConnection, Context.BIND_AUTO_CREATE);
                    if(isConnected){
                        context.unbindService(SpeechRecognitionServiceConnection);
                        // break keeps the first bindable service in query order.
                        name = serviceName;
                        break;
                    }
                }catch (SecurityException e){
                    e.printStackTrace();
                    continue;
                }
            }
        }

        // The Google recognition service takes precedence whenever it can be bound
        String expectedSpeechClass = "com.google.android.voicesearch.serviceapi.GoogleRecognitionService";
        // Built in the same "package/class" form that flattenToString yields, so callers get one
        // format from either path.
        String googleServiceName = "com.google.android.googlequicksearchbox/" + expectedSpeechClass;
        ServiceConnection googleServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                //Do nothing
            }

            public void onServiceDisconnected(ComponentName name) {
                //Do Nothing
            }
        };
        Intent googleIntent = new Intent(RecognitionService.SERVICE_INTERFACE);
        ComponentName googleComp = ComponentName.unflattenFromString(googleServiceName);
        if(googleComp != null){
            googleIntent.setComponent(googleComp);
            try {
                boolean isConnected = context.bindService(googleIntent,googleServiceConnection, Context.BIND_AUTO_CREATE);
                if(isConnected){
                    context.unbindService(googleServiceConnection);
                    name = googleServiceName;
                }
            }catch (SecurityException e){
                // On SecurityException, name stays as the earlier loop left it, or null.
                e.printStackTrace();
            }
        }
        return name;
    }

    /**
     * Fallback for googleNavigate: opens any app that handles geo: URIs, centred on start with a
     * query for end. Coordinates use Java's default double text, for example 24.7,46.6. If no app
     * handles the intent, the exception is ignored and nothing opens.
     */
    private static void OtherApps(Context context, LatLng start, LatLng end) {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo: " + start.latitude + "," + start.longitude + "?q=" + end.latitude + "," + end.longitude));
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {

        }
    }


    /**
     * Measures textViewData as plain text, with a width cap of maxMediaWidth minus minMediaWidth
     * and no height limit, and returns {height, width} in pixels. For example, min 40 and max 300
     * cap the width at 260 px. The numbers come from the raw string, tags included, measured
     * before the TextView is switched to the HTML-rendered text.
     */
    public static int[] calculateTextViewHeight(TextView textView, String textViewData, int minMediaWidth, int maxMediaWidth) {
        textView.setText(textViewData);
        // AT_MOST lets the view be narrower than the cap for short text, while UNSPECIFIED height
        // lets it wrap onto as many lines as needed.
        textView.measure(View.MeasureSpec.makeMeasureSpec(maxMediaWidth - minMediaWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int textHeight, textWidth;

        textHeight = textView.getMeasuredHeight();
        textWidth = textView.getMeasuredWidth();
        textView.setText(Html.fromHtml(textViewData, Html.FROM_HTML_MODE_COMPACT));
        return new int[]{textHeight, textWidth};
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call. A null phone does nothing, and a launch failure is printed and dropped.
     */
    public static void callRequest(Context activity, String phone) {
        if (phone != null) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a color string such as "#FF0000" and replaces its alpha with alpha (0 to 255); with
     * 128 the result is 0x80FF0000. Color.parseColor throws IllegalArgumentException on an unknown
     * string, and that reaches the caller.
     */
    public static int changeColorAlpha(String hexColor, int alpha) {
        int color = Color.parseColor(hexColor);
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * Returns arabic if any character of input lies in one of four Arabic Unicode blocks, and
     * english otherwise. Because find() searches the whole string, one Arabic letter inside
     * English text counts as arabic, while Cyrillic or Chinese text falls back to english.
     */
    public static Options.languages checkLanguage(String input) {
        String patternStr = "[\\u0600-\\u06ff]|[\\u0750-\\u077f]|[\\ufb50-\\ufc3f]|[\\ufe70-\\ufefc]";
        return (Pattern.compile(patternStr).matcher(input).find()) ? Options.languages.arabic : Options.languages.english;
    }

    /**
     * Multiplies by the system display density and truncates toward zero: at density 2.625, 10 dp
     * gives 26.25 and returns 26.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    public static String getSDKVersion() {
        return "1.3";
    }

    /**
     * Returns one fixed package name below Android S (API 31) and a different one from S on; both
     * are constants, not looked up on the device.
     */
    public static String getSpeechRecognizerComponents() {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.S)
            return "com.google.android.googlequicksearchbox";
        else
            return "com.google.android.tts";
    }

    /**
     * Builds the per-language UI text: only arabic sets right-to-left, and each listed language
     * sets its menu label, input hint, voice locale tag and text-language key. An unmatched value
     * keeps the holder's empty strings and false. Header and help list are then fetched from the
     * Theme singleton for the same language in every case. A null argument makes the switch throw
     * NullPointerException.
     */
    public static MyStaticKeys getStrings(Options.languages languages) {
        MyStaticKeys myStaticKeys = new MyStaticKeys();
        switch (languages) {
            case arabic:
                myStaticKeys.setRTL(true);
                myStaticKeys.setMainMenuKey("القائمة الرئيسية");
                myStaticKeys.setInputHint("اكتب هنا...");
                myStaticKeys.setVoiceLanguageKey("ar-XA");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Arabic.getLanguage());
                break;
            case english:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Main menu");
                myStaticKeys.setInputHint("Say something...");
                myStaticKeys.setVoiceLanguageKey("en-US");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.English.getLanguage());
                break;
            case russian:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Главное меню");
                myStaticKeys.setInputHint("Скажите что-то...");
                myStaticKeys.setVoiceLanguageKey("ru-RU");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Russian.getLanguage());
                break;
            case germany:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Hauptmenü");
                myStaticKeys.setInputHint("Sag etwas...");
                myStaticKeys.setVoiceLanguageKey("de-DE");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Germany.getLanguage());
                break;
            case chinese:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("主菜單");
                myStaticKeys.setInputHint("说些什么 ...");
                myStaticKeys.setVoiceLanguageKey("cmn-CN");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Chinese.getLanguage());
                break;
            default:
                break;
        }
        myStaticKeys.setHeader(Theme.getInstance().getThemeModel().getColors().getHeader(languages));
        myStaticKeys.setHelpModel(Theme.getInstance().getThemeModel().getColors().getHelpList(languages));
        return myStaticKeys;
    }

    /**
     * Starts navigation from start to end in the app fixed by setPackage. If that package is
     * missing, startActivity throws and OtherApps retries with a plain geo: URI that any map app
     * may handle.
     */
    public static void googleNavigate(Context context, LatLng start, LatLng end) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:geo=" + start.latitude + "," + start.longitude + "&q=" + end.latitude + "," + end.longitude));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
        } catch (Exception e) {
            OtherApps(context, start, end);
        }
    }

    /**
     * Hides the soft keyboard.
     *
     * @param activity to call this method from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // With no focused view, a new View built on the activity supplies the window token
            // passed to hideSoftInputFromWindow.
            if (view == null) {
                view = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Decides from the default Locale's script direction, not from any view's layout direction; an
     * Arabic default locale, for example, gives true.
     */
    public static boolean isLayoutRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Scans the installed-application list for an exact package-name match. On Android 11 and up
     * that list holds only packages visible to this app, so a hidden package reads as absent.
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage))
                return true;
        }
        return false;
    }

    /**
     * Any result other than ConnectionResult.SUCCESS, such as services missing or needing an
     * update, gives false.
     */
    public static boolean isPlayServicesAvailable(Activity activity) {
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS);
    }

    /**
     * Requires a non-null context with a package manager, and the platform's own recognition check
     * must pass. Below Android S it then succeeds only if the fixed component binds. From S on,
     * any installed recognition service that binds is enough, through
     * checkGoogleServicesAndroid10AndUp.
     */
    public static boolean isSRAvailable(Context context) {
        if(context != null && context.getPackageManager() != null && SpeechRecognizer.isRecognitionAvailable(context)) {
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.S) {
                ServiceConnection SpeechRecognitionServiceConnection = new ServiceConnection() {
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //Do nothing
                    }

                    public void onServiceDisconnected(ComponentName name) {
                        //Do Nothing
                    }
                };
                Intent intentService = new Intent(RecognitionService.SERVICE_INTERFACE);
                ComponentName cn = ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService");
                intentService.setComponent(cn);
                // A successful binding is released right away; false means the component is absent
                // or refused the bind.
                boolean isConnected = context.bindService(intentService, SpeechRecognitionServiceConnection, Context.BIND_AUTO_CREATE);
                if (isConnected) {
                    context.unbindService(SpeechRecognitionServiceConnection);
                    return true;
                } else {
                    return false;
                }
            }
            else {
                return checkGoogleServicesAndroid10AndUp(context);
            }
        }
        return false;
    }

    /**
     * Reads the boolean resource R.bool.isTablet, so the answer follows whichever resource variant
     * Android picks for the current configuration.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW for it; any failure, such as no matching app,
     * is ignored.
     */
    public static void openWebUrl(Context activity, Uri url) {
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW, url);
            activity.startActivity(browse);
        } catch (Exception e) {
        }
    }

    /**
     * Divides by the display density and truncates, so it does not exactly invert dpToPx: at
     * density 2.625, 26 px gives 9.9 and returns 9.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * Jsoup parses the markup and returns only its text content, with whitespace normalized and
     * entities decoded: "<p>Hi <b>there</b> &amp; bye</p>" gives "Hi there & bye".
     */
    public static String removeHtmlTags(String html) {
        return Jsoup.parse(html).text();
    }

    /**
     * Decodes one frame from videoPath on a new thread for each call. It hands the frame to
     * onProcessFinish on that same background thread, not the main thread, so UI work in the
     * callback must be posted. The callback still runs with a null bitmap when the source cannot
     * be opened or decoded.
     */
    public static void retrieveVideoFrameFromVideo(final String videoPath, final Listeners.onProcessFinish onProcessFinish) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    // The overload taking a header map accepts network URLs; an empty map sends no
                    // extra headers.
                    mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
                    // With no time argument, the retriever chooses a representative frame itself.
                    bitmap = mediaMetadataRetriever.getFrameAtTime();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e.getMessage() != null)
                        LorvezaLogs.errorLog("Video Frame (Tools): " + e.getMessage());
                } finally {
                    // release runs in finally so the retriever is freed on both success and
                    // failure; its own exceptions are only printed.
                    if (mediaMetadataRetriever != null) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (onProcessFinish != null)
                    onProcessFinish.onProcessFinish(bitmap);
            }
        }).start();
    }

    /**
     * Opens a chooser of mail apps addressed to toEmail, with a fixed subject and an empty body; a
     * null toEmail does nothing. ACTION_SENDTO with a mailto: URI limits the targets to mail
     * handlers. ccEmail is added only when it has non-blank content. An exception from
     * startActivity reaches the caller.
     */
    public static void sendEmail(Context context, String toEmail, String ccEmail) {
        if (toEmail != null) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.fromParts("mailto", toEmail, null));
            if (ccEmail != null && !ccEmail.trim().isEmpty()) {
                try {
                    intent.putExtra(Intent.EXTRA_CC, new String[]{ccEmail});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, "Send Email");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            context.startActivity(Intent.createChooser(intent, "Send Email"));
        }
    }

    /**
     * Vibrates once for duration ms. It returns "" on success, "This device has no vibrator" when
     * there is none, or the exception message, which may be null. From API 26, amplitude must be 1
     * to 255 or VibrationEffect.DEFAULT_AMPLITUDE; otherwise createOneShot throws and its message
     * is returned. Below 26, amplitude is ignored.
     */
    public static String vibrateOnce(Context context, int duration, int amplitude) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)   //O means API 26(android 8.0)
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude));
                else
                    vibrator.vibrate(duration);
                return "";
            } else {
                return "This device has no vibrator";
            }
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Vibrates twice with a 200 ms pause and returns the same status strings as vibrateOnce.
     */
    public static String vibrateTwice(Context context, int duration, int amplitude) {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && v.hasVibrator()) {
                // Timings alternate off and on, starting with off: 0 ms wait, duration on, 200 ms
                // off, duration on, so duration 100 lasts 400 ms in all. Zero amplitudes mark the
                // off slots, and -1 means no repeat.
                long[] timings = new long[]{0, duration, 200, duration};
                int[] amplitudes = new int[]{0,amplitude,0,amplitude};
                if (Build.VERSION.SDK_INT >= 26) {
                    v.vibrate(VibrationEffect.createWaveform(timings,amplitudes, -1));
                } else {
                    // Below API 26 only the timing pattern is used, read the same off/on way, so
                    // amplitude has no effect.
                    v.vibrate(timings,-1);
                }
                return "";
            } else {
                return "This device has no vibrator";
            }
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Holds the language strings, direction flag, and theme header and help data that getStrings
     * fills in; unset strings are empty and isRTL is false.
     */
    public static class MyStaticKeys {
        private ThemeModel.ColorsBean.HeaderBean header = new ThemeModel.ColorsBean.HeaderBean();
        private ThemeModel.ColorsBean.HelpList helpList = new ThemeModel.ColorsBean.HelpList();
        private String inputHint = "";
        private String mainMenuKey = "";
        private String voiceLanguageKey = "";
        private String textLanguageKey = "";
        private boolean isRTL = false;

        /**
         * Recreates an empty header when setHeader stored null, so this getter never returns null.
         */
        public ThemeModel.ColorsBean.HeaderBean getHeader() {
            if (header == null)
                header = new ThemeModel.ColorsBean.HeaderBean();
            return header;
        }

        /**
         * Same null guard as getHeader, applied to the help list.
         */
        public ThemeModel.ColorsBean.HelpList getHelpModel() {
            if (helpList == null) helpList = new ThemeModel.ColorsBean.HelpList();
            return helpList;
        }

        public String getInputHint() {
            return inputHint;
        }

        public String getMainMenuKey() {
            return mainMenuKey;
        }

        public String getTextLanguageKey() {
            return textLanguageKey;
        }

        public String getVoiceLanguageKey() {
            return voiceLanguageKey;
        }

        public boolean isRTL() {
            return isRTL;
        }

        public void setHeader(ThemeModel.ColorsBean.HeaderBean header) {
            this.header = header;
        }

        public void setHelpModel(ThemeModel.ColorsBean.HelpList helpList) {
            this.helpList = helpList;
        }

        public void setInputHint(String inputHint) {
            this.inputHint = inputHint;
        }

        public void setMainMenuKey(String mainMenuKey) {
            this.mainMenuKey = mainMenuKey;
        }

        public void setRTL(boolean RTL) {
            isRTL = RTL;
        }

        public void setTextLanguageKey(String textLanguageKey) {
            this.textLanguageKey = textLanguageKey;
        }

        public void setVoiceLanguageKey(String voiceLanguageKey) {
            this.voiceLanguageKey = voiceLanguageKey;
        }
    }

    public static class PermissionsChecker {
        /**
         * Returns true if RECORD_AUDIO is already granted; PermissionsController.MIC holds the
         * same permission string. Otherwise it asks for the permission and returns false at once.
         * The user's answer arrives later in the activity's onRequestPermissionsResult under
         * callbackId.
         */
        public static boolean CheckForVoicePermissions(Activity activity, int callbackId) {
            // Permission to access the microphone
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Microphone permission has not been granted yet, so request it directly.
                ActivityCompat.requestPermissions(activity, new String[]{PermissionsController.MIC}, callbackId);
                return false;
            }
            return true;
        }
    }

}
