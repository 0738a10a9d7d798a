package com.lorveza.bot.Activities.Splashs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/** The app's small shared helpers that the screens call by these short names. */
public final class a_2 {
    private a_2() {
    }

    /** Logs an unexpected error of a screen. */
    public static void s(Context context, String message, Throwable error) {
        Log.d(context == null ? "app" : context.getClass().getSimpleName(), message, error);
    }

    /** Returns a value to the screen that opened this one, with the given result code, and closes it. */
    public static void m(Intent intent, String key, String value, Activity activity, int resultCode) {
        intent.putExtra(key, value);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /** Appends a text, a separator and a string resource. */
    public static void y(StringBuilder builder, String text, String separator, Context context, int resId) {
        builder.append(text).append(separator).append(context.getString(resId));
    }

    /** Dims behind a dialog with its window attributes and gives back one of its views. */
    public static View b(Dialog dialog, WindowManager.LayoutParams attributes, int flags, int viewId) {
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().addFlags(flags);
        return dialog.findViewById(viewId);
    }

    /** Whether a field is still empty. */
    public static boolean B(TextView field) {
        return TextUtils.isEmpty(field.getText());
    }

    /** Keeps a string in the given preferences. */
    public static void n(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
