/*
 * Retry hook for a failed social login: on success it calls loginWithSocial again with the vendor
 * and tokens kept in the wrapped SocialLoginErrorListener, and on failure it does nothing.
 */
package com.like.likecard;

import com.like.likecard.callbacks.ResultCallback;

class SocialRetryCallback implements ResultCallback {
    SocialLoginErrorListener listener;

    SocialRetryCallback(
            SocialLoginErrorListener listener
    ) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String... strings) {
        listener.loginActivity.loginWithSocial(listener.vendor,
                listener.accessToken, listener.twitterTokenSecret);
    }

    @Override
    public void onFailure(String... strings) {

    }
}
