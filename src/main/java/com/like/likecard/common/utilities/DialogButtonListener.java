/*
 * Handles a click on a dialog button. Mode 0 reports failure to the optional callback and any
 * other mode reports success; both then dismiss the dialog. The callback runs before dismissal and
 * always receives an empty array, and a failing dismiss is logged, not thrown.
 */
package com.like.likecard.common.utilities;

import android.app.Dialog;
import android.view.View;

import com.like.likecard.common.activities.LikeActivity;

import logging.ErrorLogger;

import callbacks.FailureCallback;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 selects the failure path; every other value selects success.
     */
    private final int mode;
    private final FailureCallback callback;
    private final Dialog dialog;
    private final LikeActivity activity;

    public DialogButtonListener(final FailureCallback callback, final Dialog dialog, final LikeActivity activity, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
    }

    /** The close (mode 0) or other button of a dialog that reports to nobody. */
    public DialogButtonListener(final Dialog dialog, final LikeActivity activity, final int mode) {
        this(null, dialog, activity, mode);
    }

    /**
     * Same as the constructor above with the first two arguments swapped; no callback is set.
     */
    public DialogButtonListener(final LikeActivity activity, final Dialog dialog, final int mode) {
        this(null, dialog, activity, mode);
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final FailureCallback callback = this.callback;
                // A null callback, which both shorter constructors set, skips reporting, but the
                // dialog is still dismissed.
                if (callback != null) callback.onFailure(new String[0]);
                try {
                    this.dialog.dismiss();
                }
                catch (Exception ex) {
                    ErrorLogger.log(this.activity, "Unexpected error", ex);
                }
                break;
            }
            default: {
                final FailureCallback callback = this.callback;
                if (callback != null) callback.onSuccess(new String[0]);
                try {
                    this.dialog.dismiss();
                }
                catch (Exception ex) {
                    ErrorLogger.log(this.activity, "Unexpected error", ex);
                }
                break;
            }
        }
    }
}
