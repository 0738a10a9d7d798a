/* Stand-in: the gesture dispatcher: a touch filter, its forwarder and a queue (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.like.likecard.likecard.activities;

public class GestureDispatcher {
    public final Object filter;
    public final Object forwarder;
    public final Object queue;

    public GestureDispatcher(Object filter, Object forwarder, Object queue) {
        this.filter = filter;
        this.forwarder = forwarder;
        this.queue = queue;
    }
}
