package com.like.likecard.likecard.Utilities;

import android.content.Intent;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.ActivateActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/**
 * A code was sent to confirm the passcode ("set" or "reset"): the activation screen asks for it
 * (activateCase 3 or 4).
 */
public final class ConfirmDialogListener implements Closure {
    public final String mode;
    public final LikeActivity activity;

    public ConfirmDialogListener(String mode, LikeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void exec() {
        LikeCardUtilities.prefs.edit().putString("activateCase", "set".equals(mode) ? "3" : "4").commit();
        activity.startActivity(new Intent(activity, ActivateActivity.class));
    }
}
