/*
 * Replays an email login when the result callback succeeds, reusing the listener's email,
 * password, hash and time; failures are ignored.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class EmailLoginRetryCallback implements ResultCallback {
    EmailLoginErrorListener listener;

    EmailLoginRetryCallback(
            EmailLoginErrorListener listener
    ) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... strings) {
        // The listener's fields are read when this runs, so any change made to them before success
        // is used.
        listener.loginActivity.loginWithEmail(
                listener.email, listener.password, listener.hash, listener.time
        );
    }

    @Override
    public void onFailure(String... strings) {

    }
}
