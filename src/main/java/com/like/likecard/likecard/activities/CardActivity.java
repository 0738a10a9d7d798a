package com.like.likecard.likecard.activities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.activities.LCActivity;

/**
 * The payment screens' card steps, one per case: 12 the bank-transfer receipt was uploaded (its
 * name and address are kept for the order), 15 the user gives up entering a card (the card screen
 * closes), 28 the card's CVV was typed (its label is bound again). Other cases (the Google Pay token) only hand the outcome on.
 */
public final class CardActivity implements callbacks.FailureCallback, Closure, androidx.databinding.InverseBindingListener {
    private final LCActivity activity;
    private final int kind;
    private callbacks.FailureCallback next;
    private app.binding.SubmitCreditCardBinding binding;

    public CardActivity(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** 5: the Google Pay token's outcome goes on to next. */
    public CardActivity(callbacks.FailureCallback next, int kind) {
        this((LCActivity) null, kind);
        this.next = next;
    }

    @Override
    public void onSuccess(String... results) {
        if (next != null) next.onSuccess(results);
        if (kind == 12) {
            if (results.length > 0) PaymentMethodsActivity.uploadedImageName = results[0];
            if (results.length > 1) PaymentMethodsActivity.uploadedImageUrl = results[1];
        }
    }

    @Override
    public void onFailure(String... results) {
        if (next != null) next.onFailure(results);
    }

    @Override
    public void exec() {
        if (kind == 15) activity.finish();
    }

    /** 28: the card form's CVV field changed. */
    public CardActivity(app.binding.SubmitCreditCardBinding binding, int kind) {
        this((LCActivity) null, kind);
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (kind != 28) return;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.requestRebind();
    }
}
