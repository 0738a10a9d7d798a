/*
 * Starts a purchase of the given product when a confirm button is tapped and then closes the
 * dialog, with mode choosing the Boolean flag passed to AppUtilities.startPurchase.
 */
package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.ProductWinner;

import helpers.ErrorLogger;

public final class ConfirmClickListener implements View.OnClickListener {

    public final ProductWinner winner;
    public final Dialog dialog;
    public final LCActivity activity;
    public final String source;
    public final String reference;
    public final int mode;

    public ConfirmClickListener(LCActivity activity, ProductWinner winner, String source, String reference, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.winner = winner;
        this.source = source;
        this.reference = reference;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = ConfirmClickListener.this.dialog;
        // Mode 0 passes Boolean.TRUE, and every other mode value, negatives included, falls to
        // default and passes Boolean.FALSE; source and reference are forwarded unchanged in both
        // cases.
        switch (mode) {
            case 0:
                AppUtilities.startPurchase(activity, winner, Boolean.TRUE, source, reference);
                // Dismissal comes only after startPurchase returns, and an exception from dismiss
                // is logged and swallowed.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    ErrorLogger.w(activity, "Unexpected error", e);
                }
                break;

            default:
                AppUtilities.startPurchase(activity, winner, Boolean.FALSE, source, reference);
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    ErrorLogger.w(activity, "Unexpected error", e);
                }
                break;
        }
    }
}
