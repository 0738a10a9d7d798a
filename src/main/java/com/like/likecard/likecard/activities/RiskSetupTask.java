package com.like.likecard.likecard.activities;

/** Prepares the card gateway's fraud check (case 1); the stand-in gateway has none to prepare. */
public final class RiskSetupTask implements Runnable {
    public RiskSetupTask(PaymentMethodsActivity activity, int kind) {
    }

    @Override
    public void run() {
    }
}
