/* Stand-in for the Twitter sign-in kit (not served): no session is ever active and authorising fails, so sign-in stops where the code hands over to Twitter. */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
