/* Stand-in for the session recorder SDK's holder of the current pipeline state (an AtomicReference). */
package com.like.likecard.likecard.activities;

public class StateHolder {
    public final Object state;

    public StateHolder(Object state) {
        this.state = state;
    }
}
