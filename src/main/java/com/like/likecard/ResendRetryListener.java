/*
 * Retry action for a failed resend: confirming calls resendCode on the stored activity with the
 * original resendType, while cancelling does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class ResendRetryListener implements ResultCallback {
    final ResendErrorListener resendErrorListener;

    ResendRetryListener(ResendErrorListener resendErrorListener) {
        this.resendErrorListener = resendErrorListener;
    }

    @Override
    public void onConfirm(String... extra) {
        resendErrorListener.activity.resendCode(resendErrorListener.resendType);
    }

    @Override
    public void onCancel(String... extra) {
    }
}
