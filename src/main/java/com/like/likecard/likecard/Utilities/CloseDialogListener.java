package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was given (case 12: the campaign dialog). */
public final class CloseDialogListener implements View.OnClickListener {

    private final Object owner;
    private final Dialog dialog;
    private final int caseIndex;

    public CloseDialogListener(Object owner, Dialog dialog, int caseIndex) {
        this.owner = owner;
        this.dialog = dialog;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
