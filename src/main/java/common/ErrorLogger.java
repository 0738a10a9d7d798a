package common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

/**
 * Logs an unexpected error under the simple class name of where it happened. The value classes
 * extend it for their hash step: (hash + hashCode(value)) * multiplier.
 */
public class ErrorLogger {

    public ErrorLogger() {
    }

    public ErrorLogger(int unused) {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static void log(Object source, String message, Throwable error) {
        Log.d(source == null ? "LikeCard" : source.getClass().getSimpleName(), message, error);
    }

    /** A short message (a string resource) shown as a toast for duration. */
    public static void showMessage(Context context, int message, Context owner, int duration) {
        Toast.makeText(context, context.getString(message), duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void logError(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void logException(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void logWarning(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void showToast(Context context, int message, Context owner, int duration) {
        showMessage(context, message, owner, duration);
    }

    public static void w(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void warn(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
