package com.like.likecard.common.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Number formats of the store screens and the search-analytics events. The search-analytics
 * service is not reached from here: its indexes and events are only kept in the log.
 */
public final class AppUtils {

    /** The coupons service address, Base64-encoded as DispatchRunnable case 8 decodes it. */
    public static String serviceConfig = android.util.Base64.encodeToString(
            (System.getProperty("likecard.server", "http://127.0.0.1:8080") + "/coupons/").getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    public static final Set<String> indexes = new CopyOnWriteArraySet<>();

    private AppUtils() {
    }

    /** 1234.5 gives "1,234.5"; whole numbers lose their fraction. */
    public static String formatNumber(double value) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /** Money with two decimals: 12.5 gives "12.50". */
    public static String formatAmount(double value) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static String formatPoints(double points) {
        return formatNumber(points);
    }

    /** The file path behind a content or file Uri, or the Uri's own path. */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            Log.d("AppUtils", "Unexpected error", e);
        }
        return uri.getPath();
    }

    public static void initAlgoliaIndex(Context context, String index) {
        indexes.add(index);
    }

    public static void logClickEvent(String event, String name, List<String> ids, List<Integer> positions, String index) {
        Log.d("SearchInsights", event + " " + name + " " + ids + " " + positions + " " + index);
    }

    public static void logItemSelected(String id, String index) {
        Log.d("SearchInsights", "selected " + id + " " + index);
    }

    public static void trackEvent(String index, String id) {
        Log.d("SearchInsights", "viewed " + id + " " + index);
    }

    /** A price with two decimals; no price gives "". */
    public static String formatPrice(Double value) {
        return value == null ? "" : formatAmount(value);
    }

    /** The device's risk data for the card gateway; its SDK is not served, so nothing is published. */
    public static void publishRiskData(android.content.Context context, com.garvatro.risk.RiskConfig config) {
        android.util.Log.d("RiskPublish", "The risk SDK is not available");
    }
}
