package com.like.likecard.likecard.Utilities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.activities.LCActivity;

/** The payment screen's message answers, one per case: 7 (status 9) closes the payment screen. */
public final class MessageDialogListener implements Closure {
    private final LCActivity activity;

    public MessageDialogListener(LCActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void exec() {
        activity.finish();
    }
}
