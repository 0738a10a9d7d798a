package handlers;

import android.view.View;

import app.home.MyGiftsFragment;

/**
 * The app's merged click handlers, one per case. 4: back from "my gifts".
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ViewClickHandler(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 4:
                ((MyGiftsFragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }
}
