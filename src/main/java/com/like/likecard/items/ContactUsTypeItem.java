package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactUsTypeItem implements Serializable {
    public final String id, name;
    public final ArrayList<TicketFieldItem> fields;
    /**
     * fields is stored as passed, and its elements must be Serializable too.
     */
    public ContactUsTypeItem(String id,String name,ArrayList<TicketFieldItem> fields) {
        this.id = id;
        this.name = name;
        this.fields=fields;
    }
}
