package com.like.likecard.likecard.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The card form's flips, one per case: 0 the card turned back to its front, which is raised again. */
public final class CardFlipAnimatorListener extends AnimatorListenerAdapter {
    private final SubmitCreditCardActivity activity;
    private final int kind;

    public CardFlipAnimatorListener(SubmitCreditCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 0) return;
        animation.removeListener(this);
        activity.binding.cardGray.setCardElevation(8 * activity.getResources().getDisplayMetrics().density);
    }
}
