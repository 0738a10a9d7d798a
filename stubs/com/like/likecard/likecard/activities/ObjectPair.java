/* Stand-in for the session recorder SDK's triple of values (renamed). */
package com.like.likecard.likecard.activities;

public class ObjectPair {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectPair(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
