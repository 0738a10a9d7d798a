/* Stand-in for the Twitter sign-in kit (not served): no session is ever active and authorising fails, so sign-in stops where the code hands over to Twitter. */
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    /** The token and its secret. */
    public final String b;
    public final String c;

    public TwitterAuthToken(String token, String secret) {
        this.b = token;
        this.c = secret;
    }
}
