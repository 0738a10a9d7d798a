package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LCActivity;

/** The card session's result; the stand-in session reports none. */
public final class StripePaymentCallback {
    public StripePaymentCallback(LCActivity activity, int kind) {
    }
}
