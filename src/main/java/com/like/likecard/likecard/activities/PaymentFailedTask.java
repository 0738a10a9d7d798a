package com.like.likecard.likecard.activities;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The card gateway's failure answers, one per case: 2 the card could not be tokenized, so nothing is paid. */
public final class PaymentFailedTask implements Runnable {
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;
    private final int kind;

    public PaymentFailedTask(LCActivity activity, com.kaopiz.kprogresshud.f_2 progressHud, int kind) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            LikeCardUtilities.dismissProgress(progressHud);
            LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.payment_failed), null);
        });
    }
}
