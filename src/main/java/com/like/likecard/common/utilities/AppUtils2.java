/*
 * Static helpers shared by the app's screens. They cover QR code encoding and decoding with ZXing,
 * system bar styling, locale switching, SHA-256 hashing, image loading, scaling and saving, phone
 * and email checks, network state, and the header map for API requests. Most methods stand alone;
 * the shared state is the lazily created MessageDigest and PhoneNumberUtil, while
 * buildRequestHeaders reads preferences and session values held in LikeCardUtilities. Failures are
 * mostly caught and turned into null, an empty string or -1 rather than thrown. The short methods
 * at the end forward to others under the names particular screens call.
 */
package com.like.likecard.common.utilities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.superapp.activities.SplashActivity;

import logging.ErrorLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AppUtils2 {
    /**
     * Created on the first sha256Hex call and reused by later ones.
     */
    public static MessageDigest messageDigest;
    public static Pattern nicknamePattern;
    public static Pattern fullNamePattern;
    /**
     * Set on the first isValidPhoneNumber call from PhoneNumberUtil.getInstance().
     */
    public static PhoneNumberUtil phoneNumberUtil;

    public static String decodeQrCode(final Bitmap bitmap) {
        // Holds one ARGB int per pixel, so memory grows with width times height; a 1000x1000
        // bitmap needs a million ints.
        final int[] array = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the whole bitmap row by row, with the stride equal to the width.
        bitmap.getPixels(array, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // Any decode failure, including no code found in the image, ends in the catch and
            // returns null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), array)))).getText();
        } catch (Exception ex) {
            Log.d("QrTest", "Error decoding barcode", ex);
            return null;
        }
    }

    /**
     * n is a colour resource id, applied to both the status bar and the navigation bar. Clearing
     * the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the two colour
     * setters below take effect.
     */
    public static void applyWindowColors(final LikeActivity likeActivity, final int n) {
        final Window window = likeActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewCompat.setOnApplyWindowInsetsListener(likeActivity.findViewById(android.R.id.content), new SystemBarsInsetsListener(14));
        final int color = ContextCompat.getColor(likeActivity, n);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
        if (Build.VERSION.SDK_INT >= 29) {
            // Turns off the system contrast scrim so the navigation bar shows exactly the chosen
            // colour.
            window.setNavigationBarContrastEnforced(false);
        }
        // SDK 30 and above set bar appearance through WindowInsetsController. Older versions OR
        // flags into the decor view's current visibility bits, keeping flags set elsewhere.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(24, 24);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 0x2010);
        }
    }

    public static void hideSystemBars(final SplashActivity splashActivity) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Lets content draw under the area the hidden bars used.
            splashActivity.getWindow().setDecorFitsSystemWindows(false);
            final WindowInsetsController insetsController = splashActivity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // A swipe shows the bars briefly, then they hide again.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Older versions set legacy visibility flags instead, replacing any flags already on
            // the decor view.
            splashActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    public static void setAppLocale(final Context context, String language) {
        // An empty language falls back to the device's default language, so setAppLocale(ctx, "")
        // reapplies it; a null language throws.
        if (language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
        }
        final Locale locale = new Locale(language);
        // Also changes the process-wide default Locale, which later Locale-dependent formatting
        // such as String.format uses.
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        // Layout direction follows the locale, so a right-to-left language such as "ar" mirrors
        // layouts.
        configuration.setLayoutDirection(locale);
        // Updates the context's Resources in place, so strings loaded from them afterwards use the
        // new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
    }

    public static void shakeView(final View view) {
        // Asking the parent to focus the view lets a scrolling parent bring it on screen before it
        // shakes.
        view.getParent().requestChildFocus(view, view);
        view.startAnimation(createShakeAnimation());
    }

    public static TranslateAnimation createShakeAnimation() {
        // Moves along x only, from 0 to 10 pixels; the CycleInterpolator below turns this into a
        // back-and-forth motion.
        final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(500L);
        // Seven sine cycles over 500 ms, about 71 ms each, swing the view between -10 and +10
        // pixels.
        translateAnimation.setInterpolator(new CycleInterpolator(7.0f));
        return translateAnimation;
    }

    /**
     * Both byte conversions use the platform default charset. Malformed input throws
     * IllegalArgumentException.
     */
    public static String decodeBase64(final String encoded) {
        return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
    }

    public static Bitmap encodeQrCode(final String contents) throws WriterException {
        BitMatrix matrix;
        try {
            // 500x500 is the requested size; the bitmap below takes its dimensions from the
            // returned matrix. Input the writer rejects with IllegalArgumentException, such as
            // empty contents, yields null, while WriterException passes to the caller.
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, 500, 500, null);
        }
        catch (IllegalArgumentException ex) {
            return null;
        }
        final int height = matrix.getHeight();
        final int width = matrix.getWidth();
        // RGB_565 has no alpha channel, which is enough for black and white modules.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int i = 0; i < width; ++i) {
            for (int j = 0; j < height; ++j) {
                // Each set bit becomes a black pixel and each clear bit a white one.
                bitmap.setPixel(i, j, matrix.get(i, j) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    public static String sha256Hex(String s) {
        byte[] digest = null;
        try {
            if (AppUtils2.messageDigest == null) {
                // Created once and kept in the static field; digest() resets it after each use, so
                // reuse starts from a clean state.
                AppUtils2.messageDigest = MessageDigest.getInstance("SHA-256");
            }
            // getBytes uses the platform default charset, so the hash covers those bytes.
            digest = AppUtils2.messageDigest.digest(s.getBytes());
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Log.d("error", "Can't calculate SHA-256");
        }
        // Reused as the result, so a missing SHA-256 algorithm makes the method return null.
        s = null;
        if (digest != null) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // toHexString sign-extends each byte: -1 gives "ffffffff" and 10 gives "a". The
                // branches keep the last two characters or pad a single one, giving "ff" and "0a",
                // so 32 digest bytes become 64 lowercase hex characters.
                final String hexString = Integer.toHexString(digest[i]);
                if (hexString.length() == 1) {
                    sb.append("0");
                    sb.append(hexString.charAt(hexString.length() - 1));
                } else {
                    sb.append(hexString.substring(hexString.length() - 2));
                }
            }
            s = sb.toString();
        }
        return s;
    }

    public static String formatNumberString(final String number) {
        try {
            // Any exception, whether from parsing null or "abc" or from formatting, gives an empty
            // string instead of reaching the caller.
            return AppUtils.formatNumber(Double.parseDouble(number));
        }
        catch (Exception ex) {
            return "";
        }
    }

    /**
     * Writes a PNG named fileName to the public Pictures directory, overwriting any existing
     * file. The File is returned even if writing failed; it is null only when building the path threw.
     */
    public static File saveBitmapToPictures(final Bitmap bitmap, final LikeActivity likeActivity, final String fileName) {
        File file = null;
        try {
            final byte[] byteArray;
            // Needs write access to the shared Pictures directory; a failure here or later is only
            // logged.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            file.createNewFile();
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 lowers no quality. The whole image is
            // encoded in memory before the file is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            // try-with-resources closes the stream again after the explicit close; a write failure
            // leaves the already created file in place.
            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(byteArray);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        catch (Exception ex) {
            ErrorLogger.log(likeActivity, "Unexpected error", ex);
        }
        return file;
    }

    public static String getFileName(final LCActivity lcActivity, final Uri uri) {
        String displayName = null;
        // A content URI is asked for its display name column first. Other schemes, or a content
        // URI with no row or no such column, fall back to the path.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = lcActivity.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    final int columnIndex = cursor.getColumnIndex("_display_name");
                    if (columnIndex != -1) {
                        displayName = cursor.getString(columnIndex);
                    }
                }
            }
        }
        if (displayName == null) {
            // Takes the last path segment: "/storage/x/photo.jpg" gives "photo.jpg", a path with
            // no slash is returned whole, and a null path returns null.
            String path = uri.getPath();
            int lastIndex;
            if (path != null) {
                lastIndex = path.lastIndexOf('/');
            }
            else {
                lastIndex = -1;
            }
            if (lastIndex != -1) {
                path = path.substring(lastIndex + 1);
            }
            return path;
        }
        return displayName;
    }

    public static int getVersionCode(final Context context) {
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException ex) {
            Log.d(context.getClass().getSimpleName(), "Unexpected error", ex);
            // -1 marks that the app's own package info could not be read.
            versionCode = -1;
        }
        return versionCode;
    }

    public static String getWifiMacAddress() {
        try {
            for (final NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0, in any letter case, is read; if none exists the
                // method returns an empty string.
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    final byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        return "";
                    }
                    final StringBuilder sb = new StringBuilder();
                    for (int length = hardwareAddress.length, i = 0; i < length; ++i) {
                        // %02X prints a byte as two uppercase hex digits, so bytes 0x02 and -85
                        // give "02:AB:". The trailing colon is removed below, leaving "02:AB".
                        sb.append(String.format("%02X:", hardwareAddress[i]));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    return sb.toString();
                }
            }
        }
        catch (Exception ex) {
            // Interfaces not readable: fall back to an empty address
        }
        return "";
    }

    public static void hideKeyboard(final Activity activity) {
        // The content view supplies the window token the input method manager needs; without it
        // only the soft input mode below is set.
        final View viewById = activity.findViewById(android.R.id.content);
        if (viewById != null) {
            ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(viewById.getWindowToken(), 0);
        }
        // Keeps the keyboard closed when the window regains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static boolean isNetworkConnected(final Activity activity) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)activity.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network gives null and so false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isValidEmail(final String email) {
        // Null or empty input fails before the pattern is run.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(final CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence) && Patterns.PHONE.matcher(charSequence).matches();
    }

    /**
     * countryCode must be a numeric calling code. parseInt runs outside the try, so a non-numeric
     * countryCode throws NumberFormatException.
     */
    public static boolean isValidPhoneNumber(final String countryCode, final String number, final ArrayList allowedPrefixes) {
        if (AppUtils2.phoneNumberUtil == null) {
            AppUtils2.phoneNumberUtil = PhoneNumberUtil.getInstance();
        }
        // Converts the calling code to the region the parser uses for numbers written without an
        // international prefix.
        final String regionCodeForCountryCode = AppUtils2.phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        try {
            final Phonenumber.PhoneNumber parse = AppUtils2.phoneNumberUtil.parse(number, regionCodeForCountryCode);
            // A number starting with any of allowedPrefixes is accepted before any type or validity
            // check.
            if (allowedPrefixes != null && !allowedPrefixes.isEmpty()) {
                // With prefixes ["05"], "0501234567" returns true here even if the library would
                // reject it.
                for (final String prefix : (ArrayList<String>) allowedPrefixes) {
                    if (number.startsWith(prefix)) {
                        return true;
                    }
                }
            }
            if (parse != null) {
                // Otherwise the number must be valid for its region and typed MOBILE or
                // FIXED_LINE_OR_MOBILE, so a valid number classed FIXED_LINE returns false.
                return (AppUtils2.phoneNumberUtil.getNumberType(parse).toString().equals("MOBILE") || AppUtils2.phoneNumberUtil.getNumberType(parse).toString().equals("FIXED_LINE_OR_MOBILE")) && AppUtils2.phoneNumberUtil.isValidNumber(parse);
            }
            return true;
        }
        catch (NumberParseException ex) {
            // Unparsable input, such as letters only, returns false.
            System.err.println(ex);
            return false;
        }
    }

    /**
     * Failures, such as no app able to open url, are only logged.
     */
    public static void openUrl(final Context context, final String url) {
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the viewer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch (Exception ex) {
            Log.d(context.getClass().getSimpleName(), "Unexpected error", ex);
        }
    }

    public static void restartApp(final AppCompatActivity appCompatActivity) {
        // Uses the package's own launch intent, so the app's entry activity starts again.
        final Intent launchIntentForPackage = appCompatActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(appCompatActivity.getBaseContext().getPackageName());
        // The back stack is cleared and the launch activity starts fresh.
        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appCompatActivity.startActivity(launchIntentForPackage);
    }

    public static Bitmap rotateBitmap(final Bitmap bitmap, final float n) {
        final Matrix matrix = new Matrix();
        matrix.postRotate(n);
        // Returns a new filtered bitmap sized to hold the rotated image, and leaves the source
        // bitmap as it is; rotating 400x300 by 90 gives 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap loadScaledBitmap(final LCActivity lcActivity, final Uri uri) {
        final ContentResolver contentResolver = lcActivity.getContentResolver();
        try {
            // The stream is opened twice; this first pass decodes only the bounds, to size the
            // image without loading its pixels.
            final InputStream inputStream = contentResolver.openInputStream(uri);
            final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, boundsOptions);
            inputStream.close();
            // Find the first sample step at which the image has at most 300000 pixels
            final double pixelCount = boundsOptions.outWidth * boundsOptions.outHeight;
            int i = 1;
            // Finds the smallest i with pixelCount / i² at most 300000. For 4000x3000, that is
            // 12000000 pixels; 6 leaves 333333 and 7 leaves 244898, so i is 7.
            while (1.0 / Math.pow(i, 2.0) * pixelCount > 300000.0) {
                ++i;
            }
            try (final InputStream inputStream2 = contentResolver.openInputStream(uri)) {
            Bitmap decodeStream;
            if (i > 1) {
                // Steps back one, so the sampled image still holds more than 300000 pixels and
                // createScaledBitmap does the exact reduction.
                --i;
                final BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                sampleOptions.inSampleSize = i;
                final Bitmap sampled = BitmapFactory.decodeStream(inputStream2, null, sampleOptions);
                final int height = sampled.getHeight();
                final double width = sampled.getWidth();
                // The target height is sqrt(300000 / aspect) and the width follows the aspect,
                // giving about 300000 pixels; a 4:3 image becomes 474 high and 632 wide.
                final double sqrt = Math.sqrt(300000.0 / (width / height));
                decodeStream = Bitmap.createScaledBitmap(sampled, (int)(sqrt / height * width), (int)sqrt, true);
                // The sampled bitmap is not needed once the scaled copy exists, so its pixel
                // memory is released at once.
                sampled.recycle();
                // EXIF orientation is read from a file path for the URI and applied only in this
                // branch; images already within the limit are decoded without rotation. An
                // IOException from ExifInterface makes the whole method return null.
                final int attributeInt = new ExifInterface(AppUtils.getFilePath(lcActivity, uri)).getAttributeInt("Orientation", 0);
                switch (attributeInt) {
                    case ExifInterface.ORIENTATION_ROTATE_180: {
                        decodeStream = rotateBitmap(decodeStream, 180.0f);
                        break;
                    }
                    case ExifInterface.ORIENTATION_ROTATE_90: {
                        decodeStream = rotateBitmap(decodeStream, 90.0f);
                        break;
                    }
                    case ExifInterface.ORIENTATION_ROTATE_270: {
                        decodeStream = rotateBitmap(decodeStream, 270.0f);
                        break;
                    }
                }
                System.gc();
            }
            else {
                decodeStream = BitmapFactory.decodeStream(inputStream2);
            }
            inputStream2.close();
            return decodeStream;
            }
        }
        catch (IOException ex) {
            // Any I/O failure, including a URI that cannot be opened, returns null.
            return null;
        }
    }

    // Pseudo device id built from the lengths of the build properties
    public static String getDeviceId() {
        // Always 15 characters: "35" followed by thirteen digits, each the length of one build
        // property modulo 10; a 12-character MANUFACTURER adds 2.
        return "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    }

    public static HashMap buildRequestHeaders(final Context context) {
        // Each call builds a new map from preferences and fields held in LikeCardUtilities, so it
        // reflects their state at call time.
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("Accept", "application/json");
        hashMap.put("Accept-Language", LikeCardUtilities.savedL);
        // Sent as the text "true" or "false" of the stored keyboard flag, false when unset.
        hashMap.put("isKeyboardExtensionEnabled", String.valueOf(LikeCardUtilities.prefs.getBoolean("keyboard_is_enabled", false)));
        // storeId is sent only when it is stored and non-empty.
        if (!LikeCardUtilities.prefs.getString("storeId", "").isEmpty()) {
            hashMap.put("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
        }
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        // A user with a token sends it as Token; otherwise the request is marked as a guest, with
        // guestStoreId sent even when empty.
        if (LikeCardUtilities.getCurrentUser() != null && LikeCardUtilities.getCurrentUser().token != null) {
            hashMap.put("Token", LikeCardUtilities.getCurrentUser().token.access_token());
        }
        else {
            hashMap.put("guestStoreId", LikeCardUtilities.prefs.getString("storeId", ""));
            hashMap.put("IsGuest", "Guest");
        }
        hashMap.put("Agent", "android");
        hashMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put("brand", String.valueOf(Build.BRAND));
        hashMap.put("model", String.valueOf(Build.MODEL));
        hashMap.put("Device", LikeCardUtilities.deviceId);
        // -1 is sent when the version code cannot be read.
        hashMap.put("appVersion", String.valueOf(getVersionCode(context)));
        hashMap.put("adjustAdid", LikeCardUtilities.prefs.getString("adjust_adid", ""));
        hashMap.put("CampaignWbraid", LikeCardUtilities.cachedString);
        hashMap.put("CampaignGbraid", LikeCardUtilities.cachedStringG);
        // The encode overload taking a Charset exists on the platform only from SDK 33, so older
        // versions send no adjustCampaign header.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                hashMap.put("adjustCampaign", URLEncoder.encode(LikeCardUtilities.prefs.getString("adjust_campaign", ""), StandardCharsets.UTF_8));
            }
            catch (Exception ex) {
                Log.d(context.getClass().getSimpleName(), "Unexpected error", ex);
            }
        }
        try {
            final String instanceId = LikeCardUtilities.savedK;
            // AppInstanceId is added only when savedK holds a non-empty value.
            if (instanceId != null && !instanceId.isEmpty()) {
                hashMap.put("AppInstanceId", LikeCardUtilities.savedK);
            }
        }
        catch (Exception ex) {
            Log.d(context.getClass().getSimpleName(), "Unexpected error", ex);
        }
        return hashMap;
    }

    /** Gives a screen the store's window colours. */
    public static void initScreen(final LikeActivity likeActivity) {
        applyWindowColors(likeActivity, com.like.likecard.R.color.white9);
    }

    /** isNetworkConnected under the name the transactions screen calls. */
    public static boolean isOnline(final Activity activity) {
        return isNetworkConnected(activity);
    }

    /** formatNumberString under the name the cart screen calls. */
    public static String formatPrice(final String price) {
        return formatNumberString(price);
    }

    /** isNetworkConnected under the name the cart and payment screens call. */
    public static boolean isNetworkAvailable(final Activity activity) {
        return isNetworkConnected(activity);
    }

    /** applyWindowColors under the name the cart screen calls, with the store's colour. */
    public static void prepareScreen(final LikeActivity activity) {
        applyWindowColors(activity, android.R.color.white);
    }

    /** The file path of a picked file (helpers.UiUtils.getPathFromUri) under the name the payment screen calls. */
    public static String getPathFromUri(final Context context, final Uri uri) throws java.io.IOException {
        return com.like.likecard.helpers.UiUtils.getPathFromUri(context, uri);
    }

    /** A copy of the picked file in the app's storage (helpers.UiUtils.createFileFromPath), as the payment screen calls it. */
    public static java.io.File copyToFile(final String path, final Context context, final String fileName) throws java.io.IOException {
        return com.like.likecard.helpers.UiUtils.createFileFromPath(context, path, fileName);
    }

    /** The app's version name, as the analytics events send it. */
    public static String getAppVersion(Context context) {
        try {
            // An unreadable package gives an empty version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
