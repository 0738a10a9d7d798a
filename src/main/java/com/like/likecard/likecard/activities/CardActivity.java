package com.like.likecard.likecard.activities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.activities.LCActivity;

/**
 * The payment screens' card steps, one per case: 12 the bank-transfer receipt was uploaded (its
 * name and address are kept for the order), 15 the user gives up entering a card (the card screen
 * closes). Other cases (the Google Pay token) only hand the outcome on.
 */
public final class CardActivity implements callbacks.FailureCallback, Closure {
    private final LCActivity activity;
    private final int kind;

    public CardActivity(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... results) {
        if (kind == 12) {
            if (results.length > 0) PaymentMethodsActivity.uploadedImageName = results[0];
            if (results.length > 1) PaymentMethodsActivity.uploadedImageUrl = results[1];
        }
    }

    @Override
    public void onFailure(String... results) {
    }

    @Override
    public void exec() {
        if (kind == 15) activity.finish();
    }
}
