/*
 * Holds one ticket as an immutable value: nine fields set once by the constructor and read through
 * accessors named like the fields. equals, hashCode and toString each read the same nine fields in
 * one order (id, type, unix_time, open, last_message, user, complaint_text, ticket_media_link,
 * fields), so items with equal values compare equal and print alike. Every scalar value is kept as
 * a string, including the time and the open flag.
 */
package com.like.likecard.likecard.models;

import records.RecordBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class TicketItem extends RecordBase implements Serializable {
    private final String complaint_text;
    /**
     * The constructor stores the caller's list and fields() returns that same reference, so
     * changing its contents later changes what equals and hashCode see.
     */
    private final ArrayList<TicketFieldItem> fields;
    private final String id;
    private final String last_message;
    private final String open;
    private final String ticket_media_link;
    private final String type;
    private final String unix_time;
    private final String user;

    /**
     * No argument is checked, so any of them may be null; equals and hashCode handle a null field
     * through Objects.
     */
    public TicketItem(String id, String type, String unix_time, String open, String last_message, String user, String complaint_text, String ticket_media_link, ArrayList<TicketFieldItem> fields) {
        super(0);
        this.id = id;
        this.type = type;
        this.unix_time = unix_time;
        this.open = open;
        this.last_message = last_message;
        this.user = user;
        this.complaint_text = complaint_text;
        this.ticket_media_link = ticket_media_link;
        this.fields = fields;
    }

    public String complaint_text() {
        return this.complaint_text;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TicketItem) {
            TicketItem ticketItem = (TicketItem) other;
            // The list is compared with ArrayList.equals, element by element in order, so the same
            // TicketFieldItem entries in another order make the tickets unequal.
            if (Objects.equals(this.id, ticketItem.id) && Objects.equals(this.type, ticketItem.type) && Objects.equals(this.unix_time, ticketItem.unix_time) && Objects.equals(this.open, ticketItem.open) && Objects.equals(this.last_message, ticketItem.last_message) && Objects.equals(this.user, ticketItem.user) && Objects.equals(this.complaint_text, ticketItem.complaint_text) && Objects.equals(this.ticket_media_link, ticketItem.ticket_media_link) && Objects.equals(this.fields, ticketItem.fields)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<TicketFieldItem> fields() {
        return this.fields;
    }

    @Override
    public final int hashCode() {
        Object id = this.id;
        Object type = this.type;
        Object unix_time = this.unix_time;
        Object open = this.open;
        Object last_message = this.last_message;
        Object user = this.user;
        Object complaint_text = this.complaint_text;
        Object ticket_media_link = this.ticket_media_link;
        Object fields = this.fields;
        // id's hash times 31 seeds seven RecordBase.hashStep calls over type through
        // ticket_media_link, and the list's hash is added last; Objects.hashCode gives 0 for null,
        // so a null id seeds 0.
        int hash = RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(Objects.hashCode(id) * 31, 31, type), 31, unix_time), 31, open), 31, last_message), 31, user), 31, complaint_text), 31, ticket_media_link);
        return Objects.hashCode(fields) + hash;
    }

    public String id() {
        return this.id;
    }

    public String last_message() {
        return this.last_message;
    }

    public String open() {
        return this.open;
    }

    public String ticket_media_link() {
        return this.ticket_media_link;
    }

    @Override
    public final String toString() {
        String[] names;
        Object id = this.id;
        Object type = this.type;
        Object unix_time = this.unix_time;
        Object open = this.open;
        Object last_message = this.last_message;
        Object user = this.user;
        Object complaint_text = this.complaint_text;
        Object ticket_media_link = this.ticket_media_link;
        Object fields = this.fields;
        // values shares index i with the split names below, so both must keep the same order and
        // count; an empty list prints as fields=[].
        Object[] values = new Object[]{id, type, unix_time, open, last_message, user, complaint_text, ticket_media_link, fields};
        if ("id;type;unix_time;open;last_message;user;complaint_text;ticket_media_link;fields".length() == 0) {
            names = new String[0];
        } else {
            names = "id;type;unix_time;open;last_message;user;complaint_text;ticket_media_link;fields".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder("TicketItem[");
        int i = 0;
        while (i < names.length) {
            stringBuilder.append(names[i]);
            stringBuilder.append("=");
            stringBuilder.append(values[i]);
            if (i != names.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public String type() {
        return this.type;
    }

    public String unix_time() {
        return this.unix_time;
    }

    public String user() {
        return this.user;
    }
}
