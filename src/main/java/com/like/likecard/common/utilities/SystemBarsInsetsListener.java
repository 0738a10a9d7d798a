package com.like.likecard.common.utilities;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's window-inset handlers, one per case: 14 keeps a screen's content clear of the system bars.
 * As a task listener, case 16 ends the in-app review flow, whose outcome is not reported.
 */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener, com.google.android.gms.tasks.OnCompleteListener<Void> {

    private final int caseIndex;

    public SystemBarsInsetsListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (caseIndex) {
            case 14: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default:
                return insets;
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
    }
}
