package com.lorveza.bot.Activities.Splashs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.like.likecard.common.activities.LCActivity;

/** SplashHelpers as most callers reach it, with a few helpers of its own. */
public final class SplashHelpersFacade extends SplashHelpers {

    private SplashHelpersFacade() {
    }

    /** Applies the window attributes and flag to the dialog and finds one of its views. */
    public static View applyDialogWindowAndFind(Dialog dialog, WindowManager.LayoutParams lp, int flag, int viewId) {
        return SplashHelpers.applyDialogWindowAndFind(dialog, lp, flag, viewId);
    }

    public static void finishWithResultExtra(Intent intent, String key, String value, LCActivity activity, int resultCode) {
        SplashHelpers.finishWithResultExtra(intent, key, value, activity, resultCode);
    }

    public static void savePreferenceString(SharedPreferences prefs, String key, String value) {
        SplashHelpers.savePreferenceString(prefs, key, value);
    }

    /** Logs an unexpected error under the class name of where it happened. */
    public static void logUnexpectedError(Object source, String message, Throwable error) {
        Log.d(source == null ? "LikeCard" : source.getClass().getSimpleName(), message, error);
    }

    public static void setTextAppended(StringBuilder sb, String value, TextView textView) {
        SplashHelpers.setTextAppended(sb, value, textView);
    }

    public static void appendWithResource(StringBuilder builder, String before, String separator, LCActivity activity, int resId) {
        SplashHelpers.appendWithResource(builder, before, separator, activity, resId);
    }

    /** Whether a field is still empty (the card form's steps). */
    public static boolean isFieldEmpty(android.widget.TextView field) {
        return android.text.TextUtils.isEmpty(field.getText());
    }

    /** The error text shown after a failed request: the resource's text, the delimiter, the error. */
    public static String requestErrorText(android.app.Activity activity, int resId, StringBuilder sb, String delimiter, Object error) {
        sb.append(activity.getString(resId));
        sb.append(delimiter);
        sb.append(error);
        return sb.toString();
    }
}
