/*
 * Holds one reply in a ticket thread as an immutable value of five strings: user_id, reply_text,
 * user, unix_time and ticket_media_link. equals, hashCode and toString each read those five in
 * that same order, so replies with equal values compare equal and print the same way.
 */
package com.like.likecard.likecard.models;

import records.RecordBase;

import java.io.Serializable;
import java.util.Objects;

public final class TicketMessageItem extends RecordBase implements Serializable {
    private final String reply_text;
    private final String ticket_media_link;
    private final String unix_time;
    private final String user;
    private final String user_id;

    /**
     * Arguments are stored without checks, so any may be null; Objects.equals and Objects.hashCode
     * in the methods below accept null fields.
     */
    public TicketMessageItem(String user_id, String reply_text, String user, String unix_time, String ticket_media_link) {
        super(0);
        this.user_id = user_id;
        this.reply_text = reply_text;
        this.user = user;
        this.unix_time = unix_time;
        this.ticket_media_link = ticket_media_link;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TicketMessageItem) {
            TicketMessageItem ticketMessageItem = (TicketMessageItem) other;
            // Every field must match, and a null field equals only another null, so a reply with a
            // null link differs from one with an empty link.
            if (Objects.equals(this.user_id, ticketMessageItem.user_id) && Objects.equals(this.reply_text, ticketMessageItem.reply_text) && Objects.equals(this.user, ticketMessageItem.user) && Objects.equals(this.unix_time, ticketMessageItem.unix_time) && Objects.equals(this.ticket_media_link, ticketMessageItem.ticket_media_link)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // user_id's hash times 31 seeds RecordBase.hashStep over reply_text, user and unix_time,
        // then ticket_media_link's hash is added, covering the same fields equals compares.
        int hash = RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(Objects.hashCode(this.user_id) * 31, 31, this.reply_text), 31, this.user), 31, this.unix_time);
        return Objects.hashCode(this.ticket_media_link) + hash;
    }

    public String reply_text() {
        return this.reply_text;
    }

    public String ticket_media_link() {
        return this.ticket_media_link;
    }

    @Override
    public final String toString() {
        String[] names;
        Object user_id = this.user_id;
        Object reply_text = this.reply_text;
        Object user = this.user;
        Object unix_time = this.unix_time;
        Object ticket_media_link = this.ticket_media_link;
        // This order must match the split names below, since both are read by index i; with
        // user_id 7 the output begins TicketMessageItem[user_id=7, reply_text=.
        Object[] values = new Object[]{user_id, reply_text, user, unix_time, ticket_media_link};
        if ("user_id;reply_text;user;unix_time;ticket_media_link".length() == 0) {
            names = new String[0];
        } else {
            names = "user_id;reply_text;user;unix_time;ticket_media_link".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder("TicketMessageItem[");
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

    public String unix_time() {
        return this.unix_time;
    }

    public String user() {
        return this.user;
    }

    public String user_id() {
        return this.user_id;
    }
}
