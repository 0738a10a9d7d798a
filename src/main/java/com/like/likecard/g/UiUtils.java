package com.like.likecard.g;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** utils.UiUtils under the name these screens import, with the names they call it by. */
public class UiUtils extends com.like.likecard.utils.UiUtils {

    public static String getFilePath(Context context, Uri uri) throws java.io.IOException {
        return getPathFromUri(context, uri);
    }

    public static File createImageFile(Context context, String path, String fileName) throws java.io.IOException {
        return compressImage(context, path, fileName);
    }

    public static boolean isValidForCountry(String countryCode, String number) {
        return isValidPhoneForCountry(countryCode, number);
    }
}
