package com.like.likecard.helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.WindowManager;

import java.io.File;

/** utils.UiUtils under the name these screens import, with the names they call it by. */
public class UiUtils extends com.like.likecard.utils.UiUtils {

    /** The keyboard pans the screen instead of resizing it. */
    public static void setupKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /** A copy of the image at path, shrunk to a JPEG named fileName. */
    public static File createFileFromPath(Context context, String path, String fileName) throws java.io.IOException {
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(path);
        if (image == null) throw new java.io.IOException("Cannot decode image: " + path);
        return saveBitmap(context, image, fileName);
    }

    /** The screens share the one theme set in the manifest, whatever the theme setting. */
    public static void applyTheme(Activity activity, int theme) {
    }

    /** The window (navigation bar) colour of a screen. */
    public static void setNavigationColor(android.app.Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
    }

    public static void setupWindow(Activity activity) {
        prepareWindow(activity);
    }

    public static void initToolbar(Activity activity) {
        setupToolbar(activity);
    }
}
