package com.like.likecard.likecard.activities;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

import callbacks.FailureCallback;

/** The end of a Google Pay purchase from a product list: the order made, or the failure. */
public final class GooglePayResultCallback implements FailureCallback {
    public final LCActivity activity;
    public final int kind;

    public GooglePayResultCallback(LCActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String... messages) {
        String message = messages.length > 0 && messages[0] != null ? messages[0] : activity.getString(R.string.order_created);
        LikeCardUtilities.showMessageDialog(activity, 1, message, null);
    }

    @Override
    public void onFailure(String... messages) {
        String message = messages.length > 0 && messages[0] != null && !messages[0].isEmpty() ? messages[0] : activity.getString(R.string.payment_failed);
        LikeCardUtilities.showMessageDialog(activity, 2, message, null);
    }
}
