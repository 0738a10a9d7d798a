package com.like.likecard.likecard.Utilities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.activities.LCActivity;

/**
 * The OK of an error message of the payment screens: 0 (the payment was refused, status "9")
 * closes the screen, 8 (no payment methods) goes back.
 */
public final class ActivityActionListener implements Closure {
    public final LCActivity activity;
    public final int kind;

    public ActivityActionListener(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 8:
                activity.onBackPressed();
                return;
            default:
        }
    }
}
