package com.like.likecard.likecard.activities;

import android.view.View;


import callbacks.FailureCallback;
import callbacks.ResultCallback2;

/**
 * The app's progress callbacks, one per case: 7 the account screen's loyalty card; 12 the session
 * was renewed, so the referrals screen loads its log again; 25 the credit-card form's CVV changed, so its
 * preview is bound again.
 */
public final class ProgressCallback implements ResultCallback2, FailureCallback, androidx.databinding.InverseBindingListener {
    public final Object target;
    public final int kind;

    public ProgressCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String message) {
        switch (kind) {
            case 7:
                // Without the level details the card stays hidden.
                ((AccountActivity) target).loyaltyLayout.setVisibility(View.GONE);
                return;
            default:
        }
    }

    @Override
    public void onSuccess(String... messages) {
        if (kind == 12) ((ReferralsActivity) ((ApiCallback) target).second).loadReferralLog();
    }

    @Override
    public void onFailure(String... messages) {
    }

    @Override
    public void onChange() {
        if (kind == 25) {
            app.binding.CreditCardSubmitBinding binding = (app.binding.CreditCardSubmitBinding) target;
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.requestRebind();
        }
    }
}
