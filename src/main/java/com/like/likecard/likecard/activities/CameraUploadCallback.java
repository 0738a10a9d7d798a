package com.like.likecard.likecard.activities;

import com.like.likecard.common.activities.LCActivity;

/** The bank-transfer receipt upload (case 10): the uploaded file's name and address are kept for the order. */
public final class CameraUploadCallback implements callbacks.FailureCallback {
    public CameraUploadCallback(LCActivity activity, int kind) {
    }

    @Override
    public void onSuccess(String... results) {
        if (results.length > 0) PaymentMethodsActivity.uploadedImageName = results[0];
        if (results.length > 1) PaymentMethodsActivity.uploadedImageUrl = results[1];
    }

    @Override
    public void onFailure(String... results) {
    }
}
