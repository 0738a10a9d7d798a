/* Stand-in for the Twitter sign-in kit (not served): no session is ever active and authorising fails, so sign-in stops where the code hands over to Twitter. */
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken token;

    public TwitterSession(TwitterAuthToken token) {
        this.token = token;
    }

    /** The session's token. */
    public Object a() {
        return token;
    }
}
