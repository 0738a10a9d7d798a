package com.like.likecard.common.utilities;

import android.app.Activity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * The app's dialog answers, one per case: 0 on an activity confirms leaving it. With a dialog and
 * an activity: 0, 4 and 5 close the dialog (order summary, optional fields, guest purchase); 6
 * closes the guest-purchase dialog and opens sign-in.
 */
public final class DialogClickListener implements Closure, android.view.View.OnClickListener {

    private final Object target;
    private final Object second;
    private final int caseIndex;

    public DialogClickListener(Object target, int caseIndex) {
        this(target, null, caseIndex);
    }

    public DialogClickListener(Object target, Object second, int caseIndex) {
        this.target = target;
        this.second = second;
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
        if (second != null) {
            android.app.Dialog dialog = (android.app.Dialog) (caseIndex == 6 ? second : target);
            dialog.dismiss();
            if (caseIndex == 6) {
                Activity activity = (Activity) target;
                activity.startActivity(new android.content.Intent(activity, com.like.likecard.superapp.activities.LoginActivity.class));
            }
            return;
        }
        switch (caseIndex) {
            case 1:
                ((android.app.Dialog) target).dismiss();
                return;
            default:
                exec();
        }
    }
}
