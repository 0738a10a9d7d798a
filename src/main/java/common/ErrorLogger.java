package common;

import android.util.Log;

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

    public static void w(Object source, String message, Throwable error) {
        log(source, message, error);
    }

    public static void warn(Object source, String message, Throwable error) {
        log(source, message, error);
    }
}
