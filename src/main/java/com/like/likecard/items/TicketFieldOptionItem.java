/*
 * One selectable choice for a ticket field, pairing an id with the label shown for it.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class TicketFieldOptionItem implements Serializable {
    public final String id;
    public final String label;

    public TicketFieldOptionItem(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
