package com.lorveza.bot.Views;

import android.app.Dialog;
import android.view.View;

/** The app's click handlers that take two values, one per case: 9 closes the cart's quantity picker. */
public final class DialogDismissClickDispatcher implements View.OnClickListener {
    private final Object a;
    private final Object b;
    private final int caseIndex;

    public DialogDismissClickDispatcher(Object a, Object b, int caseIndex) {
        this.a = a;
        this.b = b;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 9:
                ((Dialog) b).dismiss();
                return;
            default:
        }
    }
}
