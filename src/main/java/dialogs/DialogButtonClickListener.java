package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

/** A dialog's cancel button (23 the delete-account dialog): the dialog closes. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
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
