/*
 * Static helpers that bundle short, repeated call sequences. They cover SharedPreferences writes,
 * Compose PathBuilder segments, Parcel reads and writes, dialog window setup, view animations, and
 * StringBuilder text that is then shown or logged. Each method stands alone and keeps no state of
 * its own. The path helpers mutate the builder the caller passes in, and some return that
 * builder's whole node list.
 */
package com.lorveza.bot.Activities.Splashs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ToStringParts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.activities.UpsertAddressActivity;
import com.stripe.android.uicore.elements.w2_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import text.StringDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.x2_2;

import errors.ErrorReporter;

import org.json.JSONException;

/**
 * Declared abstract and holding only static methods, so it is not instantiated; each helper acts
 * only on the objects passed to it.
 */
public abstract class SplashHelpers {

    public static void savePreferenceString(SharedPreferences sharedPreferences, String key, String value) {
        // commit() writes synchronously and reports success as a boolean, but that result is not
        // passed back to the caller.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void emitBoolean(boolean value, x2_2 callback, Object context) {
        // The boolean is boxed and handed to callback.k with the context as the first argument and
        // the value as the second.
        callback.k(context, Boolean.valueOf(value));
    }

    /**
     * Builds a string of n asterisks, so n = 3 gives "***". A negative n is reported through
     * ErrorReporter and yields null instead of throwing.
     */
    public static String repeatAsterisk(int n) {
        if (n < 0) {
            ErrorReporter.reportError(app.util.StringJoins.withNumber(n, "count is negative: "));
            return null;
        }
        // Zero and one are answered directly without allocating a builder.
        if (n == 0) {
            return "";
        }
        if (n == 1) {
            return "*";
        }
        int targetLength = n;
        int periodLength = 1;
        // Guards the capacity product targetLength * periodLength against int overflow before it
        // is used to size the builder.
        if (periodLength > Integer.MAX_VALUE / targetLength) {
            throw new OutOfMemoryError(ToStringParts.numberBetween(n, "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."));
        }
        StringBuilder sb = new StringBuilder(targetLength * periodLength);
        for (int i = 0; i < n; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /**
     * moveTo starts a new subpath, so nothing joins it to earlier points. From (10, 10) with hRel
     * 5 and vRel 5, this draws an L-shape ending at (15, 15).
     */
    public static void appendCornerPath(PathBuilder builder, float x2, float y2,
                                        float hRel, float vRel) {
        builder.moveTo(x2, y2);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineToRelative(vRel);
    }

    public static PathBuilder createLinePath(float x1, float y1, float x2, float y2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y1);
        builder.lineTo(x2, y2);
        return builder;
    }

    /**
     * close() draws back to the start of the current subpath, after the line to (x2, y2) and the
     * vertical step dy.
     */
    public static void appendVerticalClosedLine(PathBuilder builder, float x2, float y2, float dy) {
        builder.lineTo(x2, y2);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    /**
     * The size is written before any element, so the caller must write each element while
     * iterating, and a reader must read the count first.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Both lines are relative to the current point. The returned list holds every node added to
     * the builder so far, not only these three.
     */
    public static List buildRelativeClosedPath(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.lineToRelative(dx1, dy1);
        builder.lineToRelative(dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Assumes the dialog already has a window and a content view. The attributes are applied
     * before the flag is added, and the view is looked up only after the window is configured.
     */
    public static View applyDialogWindowAndFind(Dialog dialog, WindowManager.LayoutParams lp, int flag, int viewId) {
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(flag);
        return dialog.findViewById(viewId);
    }

    public static PathBuilder createRelativeLinePath(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    public static boolean isTextEmpty(TextInputEditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * putExtra returns the same intent, so setResult receives it with the extra already attached;
     * the result must be set before finish().
     */
    public static void finishWithResultExtra(Intent intent, String key, String value, LCActivity activity, int resultCode) {
        activity.setResult(resultCode, intent.putExtra(key, value));
        activity.finish();
    }

    /**
     * Closes the current replace group and opens a new one keyed by the given int, then reads the
     * remembered value slot of the new group.
     */
    public static Object rememberReplaceGroupValue(Composer composer, int updatedChildren) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(updatedChildren);
        return composer.rememberedValue();
    }

    public static Map mapOfSingle(String key, Map value) {
        return MapsKt.mapOf(new Pair(key, value));
    }

    public static List buildClosedPath(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public static void animateImageScale(ImageView imageView, long duration, float scaleX, float scaleY) {
        imageView.animate().setDuration(duration).scaleX(scaleX).scaleY(scaleY).start();
    }

    public static void appendWithResource(StringBuilder builder, String before, String separator, LCActivity activity, int resId) {
        builder.append(before);
        builder.append(separator);
        builder.append(activity.getString(resId));
    }

    /**
     * Builds a w2_2 from the first three strings and pairs it under secondKey.
     */
    public static Pair createPairWithElement(String key, String separator, String value, String secondKey) {
        String paramKey = key;
        w2_2 element = new w2_2(paramKey, separator, value);
        return new Pair<>(secondKey, element);
    }

    public static void animateTextAlpha(TextView textView, float alpha, long duration) {
        textView.animate().alpha(alpha).setDuration(duration).start();
    }

    /**
     * The returned position depends only on startPosition and element, not on the set. The
     * LinkedHashSet keeps insertion order and ignores a repeated string.
     */
    public static int readStringIntoSet(Parcel parcel, LinkedHashSet set, int startPosition, int element) {
        set.add(parcel.readString());
        return startPosition + element;
    }

    /**
     * The separator goes at the end, not between the parts: (',', "a", "b") gives "ab,".
     */
    public static String concatWithChar(char separator, String prefix, String suffix) {
        StringBuilder result = new StringBuilder(prefix);
        result.append(suffix);
        result.append(separator);
        return result.toString();
    }

    /**
     * The error is appended through its string form after the resource text and delimiter.
     */
    public static String appendActivityErrorText(LCActivity activity, int resId, StringBuilder sb, String delimiter, VolleyError error) {
        sb.append(activity.getString(resId));
        sb.append(delimiter);
        sb.append(error);
        return sb.toString();
    }

    public static void appendActivityString(OrderDetailsActivity activity, int resId, StringBuilder sb, String value) {
        sb.append(activity.getString(resId));
        sb.append(value);
    }

    /**
     * Returns the builder's whole contents, including anything already in it, not only the decoded
     * part.
     */
    public static String appendSubstring(String baseString, int key, int value, int substringLength, StringBuilder builder) {
        builder.append(StringDecoder.xorDecodeString(baseString, key, value, substringLength));
        return builder.toString();
    }

    public static void logActivityException(OrderDetailsActivity activity, String message, Exception exception) {
        Log.d(activity.getClass().getSimpleName(), message, exception);
    }

    /**
     * A null message is appended as the text "null", and the message is logged through the
     * imported SDK logger rather than android.util.Log.
     */
    public static void logExceptionMessage(Exception exception, String tag, StringBuilder sb) {
        sb.append(exception.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(tag, sb.toString());
    }

    /**
     * The booleans appear as "true" or "false" ahead of their texts.
     */
    public static void appendFlagsAndText(StringBuilder sb, boolean flag1, String text1, boolean flag2, String text2) {
        sb.append(flag1);
        sb.append(text1);
        sb.append(flag2);
        sb.append(text2);
    }

    /**
     * The text is resolved from activity, but activity2 serves as the Toast context; toast is
     * passed as the duration.
     */
    public static void showToastFromActivity(UpsertAddressActivity activity, int resId, UpsertAddressActivity activity2, int toast) {
        Toast.makeText(activity2, activity.getString(resId), toast).show();
    }

    public static void logJsonError(LCActivity activity, String message, JSONException exception) {
        Log.d(activity.getClass().getSimpleName(), message, exception);
    }

    public static void setTextAppended(StringBuilder sb, String value, TextView textView) {
        sb.append(value);
        textView.setText(sb.toString());
    }

    /**
     * Delegates unchanged to applyDialogWindowAndFind.
     */
    public static View applyWindowAttributesAndFind(Dialog dialog, WindowManager.LayoutParams lp, int flag, int viewId) {
        return applyDialogWindowAndFind(dialog, lp, flag, viewId);
    }

    /**
     * Delegates unchanged to applyDialogWindowAndFind.
     */
    public static View setAttributesAndFindView(Dialog dialog, WindowManager.LayoutParams lp, int flag, int viewId) {
        return applyDialogWindowAndFind(dialog, lp, flag, viewId);
    }
}
