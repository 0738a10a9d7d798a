package io.grpc;

import android.view.View;

import com.like.likecard.likecard.activities.AccountActivity;

import callbacks.ResultCallback2;

/** The app's progress callbacks, one per case: 7 the account screen's loyalty card. */
public final class t implements ResultCallback2 {
    public final Object target;
    public final int kind;

    public t(Object target, int kind) {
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
}
