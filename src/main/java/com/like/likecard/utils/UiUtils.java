package com.like.likecard.utils;

import android.app.Activity;
import com.like.likecard.R;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

/** Screen helpers of the G2 screens: language, status bar, keyboard, connection, files. */
public class UiUtils {

    /** Shows the screen in the language the user picked (en, ar, tr ...). */
    public static void applyLanguage(Context context, String language) {
        if (language == null || language.isEmpty()) return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setNavigationBarColor(Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setNavBarColor(Activity activity, int colorRes) {
        setNavigationBarColor(activity, colorRes);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Marks a field the user still has to fill. */
    public static void highlightField(View field) {
        field.setBackgroundColor(Color.argb(40, 220, 0, 0));
        field.requestFocus();
    }

    public static void focusInput(TextView field) {
        highlightField(field);
    }

    public static Bitmap getBitmap(Context context, Uri uri) throws java.io.IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Writes bitmap as a JPEG named fileName in the cache folder. */
    public static File saveBitmap(Context context, Bitmap bitmap, String fileName) throws java.io.IOException {
        File file = new File(context.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static void applyLocale(Context context, String language) {
        applyLanguage(context, language);
    }

    // ---- account screens ----

    public static void highlightError(View field) {
        highlightField(field);
    }

    public static android.view.animation.Animation errorAnimation() {
        return com.like.likecard.common.utilities.AppUtils2.createShakeAnimation();
    }

    public static void applyThemeColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static void applyAccentColor(Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }
    // ---- The names the cart, payment, order and wallet screens call these helpers by. ----

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 1;
        }
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidNumber(String number) {
        return com.like.likecard.common.utilities.AppUtils2.isValidPhone(number);
    }

    /** The number is a valid one of the country with this dialling code. */
    public static boolean isValidPhone(String countryCode, String number) {
        return com.like.likecard.common.utilities.AppUtils2.isValidPhoneNumber(countryCode, number, null);
    }

    public static boolean isValidPhoneForCountry(String countryCode, String number) {
        return isValidPhone(countryCode, number);
    }

    public static void setLocale(Context context, String language) {
        applyLanguage(context, language);
    }

    /** Downloads an image (off the main thread: pushes build their notifications in the background). */
    public static Bitmap getBitmapFromUrl(String link) throws java.io.IOException {
        try (InputStream in = new java.net.URL(link).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static String getPathFromUri(Context context, Uri uri) throws java.io.IOException {
        return FilePathResolver.getPath(context, uri);
    }

    /** A JPEG copy of the image at path, no wider than 1280 pixels, named fileName. */
    public static File compressImage(Context context, String path, String fileName) throws java.io.IOException {
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null) throw new java.io.IOException("Cannot decode image: " + path);
        if (image.getWidth() > 1280) image = Bitmap.createScaledBitmap(image, 1280, image.getHeight() * 1280 / image.getWidth(), true);
        return saveBitmap(context, image, fileName);
    }

    public static Bitmap readImage(Context context, Uri uri) throws java.io.IOException {
        return getBitmap(context, uri);
    }

    public static File writeImageFile(Context context, Bitmap bitmap, String fileName) throws java.io.IOException {
        return saveBitmap(context, bitmap, fileName);
    }

    /** The shown name of a picked file. */
    public static String getFileName(Context context, Uri uri) {
        try (android.database.Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                if (i >= 0) return c.getString(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getLastPathSegment();
    }

    /** The date a picked file was last changed, as AppHelper.dateFormat shows dates. */
    public static String getFileDate(Context context, Uri uri) {
        long time = System.currentTimeMillis();
        try (android.database.Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex("last_modified");
                if (i >= 0) time = c.getLong(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppHelper.dateFormat.format(new java.util.Date(time));
    }

    public static void markInvalid(TextView field) {
        highlightField(field);
    }

    /** A short buzz for a failed step. */
    public static void notifyError(Activity activity) {
        android.os.Vibrator vibrator = (android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(android.os.VibrationEffect.createOneShot(150, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public static void applyStatusBarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static void applyTheme(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static void setToolbarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    /** Shows the screen's title; the G2 screens carry it in their header. */
    public static void setAppTitle(Activity activity, String title) {
        activity.setTitle(title);
    }

    // ---- account twins ----

    /** The G2 screens share one theme, set in the manifest. */
    public static void setAppTheme(Activity activity, String appCode) {
    }

    public static void applyLocale(Activity activity, String language) {
        applyLanguage(activity, language);
    }

    public static void focusField(View field) {
        highlightField(field);
    }

    public static void focusView(View field) {
        highlightField(field);
    }

    public static boolean isNumeric(String text) {
        return text != null && text.trim().matches("[0-9]+");
    }

    public static void restartActivity(Activity activity) {
        activity.recreate();
    }

    /** The app starts over from its launcher screen. */
    public static void restartApp(Activity activity) {
        android.content.Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (start != null) activity.startActivity(start.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void setWindowColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static android.view.animation.Animation shakeAnimation() {
        return com.like.likecard.common.utilities.AppUtils2.createShakeAnimation();
    }

    /** The G2 screens show their title in their own header, not in an action bar. */
    public static void setupToolbar(Activity activity) {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity && ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() != null)
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public static void applyStatusBar(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static int versionCode(Context context) {
        return getVersionCode(context);
    }

    public static boolean isValidPhone(String number) {
        return isValidNumber(number);
    }

    // The names the oldest contact-us screens call.
    public static Bitmap loadImage(Context context, Uri uri) throws java.io.IOException {
        return getBitmap(context, uri);
    }

    public static File saveToFile(Context context, Bitmap bitmap, String fileName) throws java.io.IOException {
        return saveBitmap(context, bitmap, fileName);
    }

    public static File saveImageFile(Context context, Bitmap bitmap, String fileName) throws java.io.IOException {
        return saveBitmap(context, bitmap, fileName);
    }

    public static void applyBarColorResource(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    /** Window setup of an old screen: the blue status bar. */
    public static void prepareWindow(Activity activity) {
        setStatusBarColor(activity, R.color.blue);
    }

    public static void initViews(Activity activity) {
        prepareWindow(activity);
    }

    // The bank-transfer screen (LCPaymentBanksActivity) calls these names.

    public static String getPath(Context context, Uri uri) throws java.io.IOException {
        return getPathFromUri(context, uri);
    }

    public static File createFile(Context context, String path, String fileName) throws java.io.IOException {
        return compressImage(context, path, fileName);
    }

    // The G1 cart screen (ShoppingCartActivity) calls these names.
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static void showFieldError(View field) {
        highlightField(field);
    }

    public static void setNavColor(Activity activity, int colorRes) {
        setNavigationBarColor(activity, colorRes);
    }

    // The G1 tutorials, orders and saved-cart screens call these names.
    public static void setupNavigation(Activity activity) {
        setupToolbar(activity);
    }

    public static void initScreen(Activity activity) {
        setupToolbar(activity);
    }

    public static void setupWindow(Activity activity) {
        prepareWindow(activity);
    }

    /** The screens share the one theme set in the manifest, whatever the settings hold. */
    public static void applySettings(Activity activity, android.content.SharedPreferences settings) {
    }

    public static void setLanguage(Activity activity, String language) {
        applyLanguage(activity, language);
    }
}
