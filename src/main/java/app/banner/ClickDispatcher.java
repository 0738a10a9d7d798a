package app.banner;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

/** Merged click handlers; the case picks the work. 16: the skip button closes the store's intro dialog. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ClickDispatcher(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            try {
                ((Dialog) first).dismiss();
            } catch (Exception e) {
                Log.d(ClickDispatcher.class.getSimpleName(), "Unexpected error", e);
            }
        }
    }
}
