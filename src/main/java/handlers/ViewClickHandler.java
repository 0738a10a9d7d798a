package handlers;

import android.view.View;

import app.home.MyGiftsFragment;

/**
 * The app's merged click handlers, one per case. 4: back from "my gifts".
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((MyGiftsFragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }
}
