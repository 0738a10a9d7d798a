package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;

/**
 * The payment dialogs' close buttons, one per case: 7 the mobile-payment code dialog, 8 the web
 * payment page. Closing ends the payment in progress; the order stays as the server keeps it.
 */
public final class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCloseListener(Dialog dialog, LCActivity activity, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentMethodsActivity.paymentInProgress = false;
    }
}
