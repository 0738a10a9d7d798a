package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;

/**
 * The payment dialogs' close buttons, one per case: 7 the mobile-payment code dialog, 8 the web
 * payment page. Closing ends the payment in progress; the order stays as the server keeps it, and
 * a web payment left unfinished ends in the order's result dialog (not paid).
 */
public final class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;
    private final LCActivity activity;
    private final int kind;

    public DialogCloseListener(Dialog dialog, LCActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentMethodsActivity.paymentInProgress = false;
        if (kind == 8)
            AppUtilities.showNavigateToOrderDialog(activity, activity.getString(R.string.payment_failed) + "\n\n"
                            + activity.getString(R.string.ordered_successfully1) + " " + PaymentMethodsActivity.orderId,
                    PaymentMethodsActivity.orderId, 0, PaymentMethodsActivity.guestOrderToken);
    }
}
