package com.like.likecard.common.utilities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.common.activities.LikeActivity;

/** The OK of a "saved" message (1 the passcode): the screen it was opened from goes on. */
public final class DialogActionListener implements Closure {
    public final LikeActivity activity;
    public final int kind;

    public DialogActionListener(LikeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void exec() {
    }
}
