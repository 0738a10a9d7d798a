package com.like.likecard.likecard.Utilities;

import android.app.Activity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * OK on a payment screen's refusal (order status "9", saved cards refused): the screen closes,
 * one case a screen (1 crypto currencies, 2 bank transfer and card form).
 */
public final class OrderDialogAction implements Closure {
    private final Activity activity;
    private final int kind;

    public OrderDialogAction(Activity activity, int kind) {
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
