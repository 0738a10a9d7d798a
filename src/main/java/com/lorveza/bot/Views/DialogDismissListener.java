package com.lorveza.bot.Views;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

/** The close buttons of the app's dialogs (2 an order's dialog, 4 the top-up price): the dialog closes. */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            Log.d(DialogDismissListener.class.getSimpleName(), "Unexpected error", e);
        }
    }
}
