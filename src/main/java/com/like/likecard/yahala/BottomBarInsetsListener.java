package com.like.likecard.yahala;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The eSIM store's bottom bar keeps clear of the navigation bar: its bottom padding follows the
 * system bars' bottom inset (the activity draws under the system bars).
 */
public final class BottomBarInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }

    /** A when over an enum met a value it has no branch for. */
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Logs a failure with its cause (the recorder's uploader). */
    public static void logRecorderFailure(String message, Throwable error) {
        android.util.Log.e("recorder", message, error);
    }
}
