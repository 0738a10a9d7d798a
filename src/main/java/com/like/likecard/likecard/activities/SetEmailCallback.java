package com.like.likecard.likecard.activities;

/** Told when the user's e-mail was set with its code. */
public interface SetEmailCallback {
    void onSuccess();
}
