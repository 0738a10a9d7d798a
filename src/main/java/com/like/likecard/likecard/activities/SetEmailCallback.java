package com.like.likecard.likecard.activities;

/** Told when the server has accepted the user's e-mail. */
public interface SetEmailCallback {
    void onSuccess();
}
