package com.dortalor.android.view;

import android.app.Dialog;
import android.util.Log;

/** Merged delayed steps; the case picks the work. 17: the store's intro dialog closes itself after its time. */
public final class q implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public q(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            try {
                Dialog dialog = (Dialog) first;
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception e) {
                Log.d(q.class.getSimpleName(), "Unexpected error", e);
            }
        }
    }
}
