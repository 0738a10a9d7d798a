package com.lorveza.bot.Activities.Splashs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.like.likecard.common.activities.LCActivity;

/** SplashHelpers under the short names most callers use (b, m, n, s, x, y). */
public final class a_2 extends SplashHelpers {

    private a_2() {
    }

    /** Applies the window attributes and flag to the dialog and finds one of its views. */
    public static View b(Dialog dialog, WindowManager.LayoutParams lp, int flag, int viewId) {
        return applyDialogWindowAndFind(dialog, lp, flag, viewId);
    }

    public static void m(Intent intent, String key, String value, LCActivity activity, int resultCode) {
        finishWithResultExtra(intent, key, value, activity, resultCode);
    }

    public static void n(SharedPreferences prefs, String key, String value) {
        savePreferenceString(prefs, key, value);
    }

    /** Logs an unexpected error under the class name of where it happened. */
    public static void s(Object source, String message, Throwable error) {
        Log.d(source == null ? "LikeCard" : source.getClass().getSimpleName(), message, error);
    }

    public static void x(StringBuilder sb, String value, TextView textView) {
        setTextAppended(sb, value, textView);
    }

    public static void y(StringBuilder builder, String before, String separator, LCActivity activity, int resId) {
        appendWithResource(builder, before, separator, activity, resId);
    }

    /** Whether a field is still empty (the card form's steps). */
    public static boolean B(android.widget.TextView field) {
        return android.text.TextUtils.isEmpty(field.getText());
    }

    /** The error text shown after a failed request: the resource's text, the delimiter, the error. */
    public static String g(android.app.Activity activity, int resId, StringBuilder sb, String delimiter, Object error) {
        sb.append(activity.getString(resId));
        sb.append(delimiter);
        sb.append(error);
        return sb.toString();
    }
}
