package com.like.likecard.likecard.activities;

import android.view.View;

/**
 * The card form's buttons, one per case: 0 a help icon on the card (shows or hides the note on
 * how the card is kept safe), 1 next (checks the page and moves on).
 */
public final class ProductOptionalFieldsCallback implements View.OnClickListener {
    private final SubmitCreditCardActivity activity;
    private final int kind;

    public ProductOptionalFieldsCallback(SubmitCreditCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                View note = activity.binding.secureLayout;
                note.setVisibility(note.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 1:
                activity.onNextClicked();
                return;
            default:
        }
    }
}
