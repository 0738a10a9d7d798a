package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LikeActivity;

import callbacks.FailureCallback;

/**
 * What follows the passcode pad opened by AppUtilities.showPasscodePrompt (1): the pad itself has
 * saved a new passcode, so nothing more is done.
 */
public final class PasscodeResultCallback implements FailureCallback {
    public final int kind;
    public final LikeActivity activity;
    public final boolean retry;
    public final String action;

    public PasscodeResultCallback(int kind, LikeActivity activity, boolean retry, String action) {
        this.kind = kind;
        this.activity = activity;
        this.retry = retry;
        this.action = action;
    }

    @Override
    public void onSuccess(String... values) {
    }

    @Override
    public void onFailure(String... values) {
    }
}
