package com.like.likecard.likecard.activities;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * The card tokenizer's answer for a card: the stand-in tokenizer gives none, so this only tells
 * the user the payment could not be made.
 */
public final class CheckoutTokenCallback implements Runnable {
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public CheckoutTokenCallback(LCActivity activity, com.kaopiz.kprogresshud.f_2 progressHud, Object method, Object savedCard,
                                 String cvv, String save, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void run() {
        LikeCardUtilities.dismissProgress(progressHud);
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.payment_failed), null);
    }
}
