package dialogactions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.like.likecard.likecard.activities.RechargeActivity;

/**
 * A button of a dialog showing a code; case 2 ("use now" of the lucky campaign's voucher) closes
 * the dialog and opens the wallet's redeem-code screen with the code.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final TextView codeView;
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public DialogActionListener(TextView codeView, int kind, Activity activity, Dialog dialog) {
        this.codeView = codeView;
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                dialog.dismiss();
                activity.startActivity(new Intent(activity, RechargeActivity.class)
                        .putExtra("external_code", codeView.getText().toString()));
                return;
            default:
        }
    }
}
