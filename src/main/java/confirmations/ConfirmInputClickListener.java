package confirmations;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.activities.UpdateProfileActivity;

/**
 * A dialog's confirm button that needs a typed word (8 deleting the account): only the right word
 * closes the dialog and goes on.
 */
public final class ConfirmInputClickListener implements View.OnClickListener {
    public final UpdateProfileActivity activity;
    public final int kind;
    public final EditText input;
    public final Dialog dialog;

    public ConfirmInputClickListener(UpdateProfileActivity activity, int kind, EditText input, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String typed = input.getText() == null ? "" : input.getText().toString().trim();
        if (!typed.equalsIgnoreCase(activity.getString(R.string.acc_delete_word))) {
            Toast.makeText(activity, activity.getString(R.string.acc_delete_hint), Toast.LENGTH_LONG).show();
            AppUtils2.shakeView(input);
            return;
        }
        dialog.dismiss();
        if (!AppUtils2.isNetworkConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            return;
        }
        activity.deleteAccount();
    }
}
