/*
 * Pairs an event id with its name as a final, serializable value.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class EventTrackingItem implements Serializable {
    public final String id, name;
    public EventTrackingItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
