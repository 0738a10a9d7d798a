/*
 * Describes one ticket category by id and name, with the list of fields a ticket of that category
 * asks for.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactUsTypeItem implements Serializable {
    public final String id, name;
    public final ArrayList<TicketFieldItem> fields;

    /** A type the oldest screens know by its name alone. */
    public ContactUsTypeItem(String name) {
        // The name is used as the id as well, and the field list starts empty, so this type asks
        // for no extra fields.
        this(name, name, new ArrayList<>());
    }
    public ContactUsTypeItem(String id,String name,ArrayList<TicketFieldItem> fields) {
        this.id = id;
        this.name = name;
        this.fields=fields;
    }
}
