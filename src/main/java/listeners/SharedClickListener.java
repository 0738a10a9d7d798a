package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.karaz.ui.views.ImageTouchSlider;

/**
 * Merged click listeners; the type picks the owner. 14: the coupon slider's copy button copies
 * the code it shows.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public SharedClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 14) {
            Context context = ((ImageTouchSlider) owner).context;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon", ((TextView) view).getText()));
            Toast.makeText(context, R.string.code_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
