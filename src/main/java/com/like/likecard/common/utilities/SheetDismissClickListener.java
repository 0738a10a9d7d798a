package com.like.likecard.common.utilities;

import android.app.Dialog;
import android.view.View;

/** The app's dialog click handlers, one per case: 5 closes the sheet it was given. */
public final class SheetDismissClickListener implements View.OnClickListener {

    private final Object target;
    private final int caseIndex;

    public SheetDismissClickListener(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 5:
                ((Dialog) target).dismiss();
                return;
            default:
        }
    }
}
