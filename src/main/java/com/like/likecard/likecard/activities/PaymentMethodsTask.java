package com.like.likecard.likecard.activities;

/**
 * The payment screen kept for a task that loads its payment methods again (TaskDispatcher case 12).
 */
public final class PaymentMethodsTask {
    public final Object activity;

    public PaymentMethodsTask(Object activity) {
        this.activity = activity;
    }
}
