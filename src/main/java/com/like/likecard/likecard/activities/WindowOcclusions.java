package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.KAActivity;

import app.config2.AppConfig;
import callbacks.FailureCallback;

/** The app's check outcomes, one per case: 4 ends the coupons app's first start check. */
public final class WindowOcclusions implements FailureCallback {

    private final Object target;
    private final FailureCallback next;
    private final int caseIndex;

    public WindowOcclusions(Object target, FailureCallback next, int caseIndex) {
        this.target = target;
        this.next = next;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onSuccess(String... messages) {
        switch (caseIndex) {
            case 4:
                AppConfig.loaded = true;
                ((KAActivity) target).onReady();
                next.onSuccess(messages);
                return;
            default:
        }
    }

    @Override
    public void onFailure(String... messages) {
        next.onFailure(messages);
    }
}
