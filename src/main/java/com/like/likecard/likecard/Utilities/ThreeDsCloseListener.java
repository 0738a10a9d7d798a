package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;

/** Closing the card check page: the order is shown as it stands (paid or not). */
public final class ThreeDsCloseListener implements View.OnClickListener {
    private final Dialog dialog;
    private final LCActivity activity;
    private final String orderNumber, guestOrderToken;

    public ThreeDsCloseListener(Dialog dialog, LCActivity activity, String orderNumber, String guestOrderToken) {
        this.dialog = dialog;
        this.activity = activity;
        this.orderNumber = orderNumber;
        this.guestOrderToken = guestOrderToken;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentMethodsActivity.paymentInProgress = false;
        AppUtilities.openCreatedOrder(activity, orderNumber, guestOrderToken);
    }
}
