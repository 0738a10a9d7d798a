/* Stand-in for the Twitter sign-in kit (not served): no session is ever active and authorising fails, so sign-in stops where the code hands over to Twitter. */
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager sessions = new SessionManager();

    /** The kit. */
    public static TwitterCore f() {
        return INSTANCE;
    }

    /** The sessions of the signed-in accounts. */
    public SessionManager g() {
        return sessions;
    }
}
