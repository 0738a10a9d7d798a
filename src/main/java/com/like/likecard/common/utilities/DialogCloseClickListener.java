package com.like.likecard.common.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

/** The close button of a page or message dialog (one case per dialog); it closes the dialog. */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public DialogCloseClickListener(Dialog dialog, Activity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }
}
