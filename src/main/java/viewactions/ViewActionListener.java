package viewactions;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.like.likecard.R;

/** A button acting on a text view; case 15 copies the shown code (the lucky campaign's voucher). */
public final class ViewActionListener implements View.OnClickListener {
    public final Activity activity;
    public final TextView view;
    public final int kind;

    public ViewActionListener(Activity activity, TextView view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 15:
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("code", view.getText().toString()));
                Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                return;
            default:
        }
    }
}
