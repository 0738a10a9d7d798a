package com.like.likecard.common.utilities;

import android.app.Activity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/** The app's dialog answers, one per case: 0 on an activity confirms leaving it. */
public final class DialogClickListener implements Closure, android.view.View.OnClickListener {

    private final Object target;
    private final int caseIndex;

    public DialogClickListener(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void exec() {
        switch (caseIndex) {
            case 0:
                ((Activity) target).finishAffinity();
                return;
            default:
        }
    }

    /** 1: the close button of a dialog (the recharge congratulation sheet) closes it. */
    @Override
    public void onClick(android.view.View view) {
        switch (caseIndex) {
            case 1:
                ((android.app.Dialog) target).dismiss();
                return;
            default:
                exec();
        }
    }
}
