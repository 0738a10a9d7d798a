package com.like.likecard.likecard.activities;

import android.app.Activity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/** The OK of a payment message; cases 1 (crypto order) and 2 (the payment was refused, status "9"; saved cards refused) close the screen. */
public final class MessageClickListener implements Closure {
    public final Activity activity;
    public final int kind;

    public MessageClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
        switch (kind) {
            case 1:
            case 2:
                activity.finish();
                return;
            default:
        }
    }
}
