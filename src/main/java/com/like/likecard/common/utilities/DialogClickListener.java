package com.like.likecard.common.utilities;

import android.app.Activity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/** The app's dialog answers, one per case: 0 on an activity confirms leaving it. */
public final class DialogClickListener implements Closure {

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
}
