/*
 * Retry action for a failed change-number request: confirming calls changeNumber on the error
 * listener's activity with the phone and country stored there, while cancelling does nothing.
 */
package com.like.likecard;

import com.like.likecard.listeners.ResultCallback;

class ChangeNumberRetryListener implements ResultCallback {
    final ChangeNumberErrorListener changeNumberErrorListener;

    ChangeNumberRetryListener(ChangeNumberErrorListener changeNumberErrorListener) {
        this.changeNumberErrorListener = changeNumberErrorListener;
    }

    @Override
    public void onConfirm(String... extra) {
        changeNumberErrorListener.activity.changeNumber(changeNumberErrorListener.phone, changeNumberErrorListener.country);
    }

    @Override
    public void onCancel(String... extra) {
    }
}
