package com.like.likecard.common.utilities;

/** Told when the server has sent the e-mail code again. */
public interface ResendOtpCallback {
    void onSuccess();
}
