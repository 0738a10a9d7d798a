package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.common.activities.LCActivity;

/** The OK of the order result dialog: it closes and the created order's details open. */
public final class NavigateToOrderClickListener implements View.OnClickListener {
    public final LCActivity activity;
    public final String orderNumber;
    public final String guestOrderToken;
    public final Dialog dialog;

    public NavigateToOrderClickListener(LCActivity activity, String orderNumber, String guestOrderToken, Dialog dialog) {
        this.activity = activity;
        this.orderNumber = orderNumber;
        this.guestOrderToken = guestOrderToken;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtilities.openCreatedOrder(activity, orderNumber, guestOrderToken);
    }
}
