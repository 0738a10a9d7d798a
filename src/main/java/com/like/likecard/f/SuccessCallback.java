package com.like.likecard.f;

/** The answer of a retried step: onSuccess once it may go on. */
public interface SuccessCallback {
    void onSuccess(String result);
}
