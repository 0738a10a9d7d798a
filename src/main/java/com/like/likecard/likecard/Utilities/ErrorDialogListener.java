package com.like.likecard.likecard.Utilities;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import callbacks.FailureCallback;

/** The OK of a failed load's message (0 refused, 1 empty): the caller hears of the failure. */
public final class ErrorDialogListener implements Closure {
    public final FailureCallback callback;
    public final int kind;

    public ErrorDialogListener(FailureCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void exec() {
        if (callback != null) callback.onFailure();
    }
}
