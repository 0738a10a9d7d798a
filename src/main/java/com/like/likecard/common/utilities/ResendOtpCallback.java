package com.like.likecard.common.utilities;

/** Told when the server has sent a code to the e-mail the user asked for. */
public interface ResendOtpCallback {
    void onSuccess();
}
