/*
 * Dispatches taps on the ticket-details screen by kind. Kind 0 shows the attach options, kind 1
 * previews the activity's current attachment, and any other kind sends the typed reply. Sending
 * validates the text, toggles the keyboard and checks connectivity before calling sendReply.
 */
package com.like.likecard.likecard.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;

public final class TicketDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final TicketDetailsActivity activity;

    public TicketDetailsClickListener(TicketDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = this.kind;
        TicketDetailsActivity ticketDetailsActivity = this.activity;
        switch (selectedKind) {
            case 0:
                com.like.likecard.utils.AppHelper.showAttachOptions(ticketDetailsActivity);
                break;
            case 1:
                com.like.likecard.common.utilities.AppSession.showMediaPreview(ticketDetailsActivity, ticketDetailsActivity.attachment);
                break;
            default:
                // The text is not trimmed, so spaces alone pass this check. Empty text gets a
                // toast and a shake of the field, and nothing is sent.
                if (ticketDetailsActivity.messageField.getText().toString().isEmpty()) {
                    Toast.makeText(ticketDetailsActivity, ticketDetailsActivity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    AppUtils2.shakeView(ticketDetailsActivity.messageField);
                } else {
                    ((InputMethodManager) ticketDetailsActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                    // The keyboard is toggled before this check, so it changes whether or not the
                    // reply is sent; when offline only a toast is shown.
                    if (AppUtils2.isNetworkConnected(ticketDetailsActivity)) {
                        ticketDetailsActivity.sendReply();
                    } else {
                        Toast.makeText(ticketDetailsActivity, ticketDetailsActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
