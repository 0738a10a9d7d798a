/*
 * Describes one kind of ticket as an immutable id, name and list of TicketFieldItem entries, with
 * equals, hashCode and toString built from those three in that order.
 */
package com.like.likecard.likecard.models;

import records.RecordBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class TicketTypeItem extends RecordBase implements Serializable {
    private final ArrayList<TicketFieldItem> fields;
    private final String id;
    private final String name;

    public TicketTypeItem(String id, String name, ArrayList<TicketFieldItem> fields) {
        super(0);
        this.id = id;
        this.name = name;
        // The list is kept by reference and fields() returns it unchanged, so edits to its
        // contents alter this item's equality and hash.
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TicketTypeItem) {
            TicketTypeItem ticketTypeItem = (TicketTypeItem) other;
            if (Objects.equals(this.id, ticketTypeItem.id) && Objects.equals(this.name, ticketTypeItem.name) && Objects.equals(this.fields, ticketTypeItem.fields)) {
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
        Object name = this.name;
        Object fields = this.fields;
        // id's hash times 31 seeds one RecordBase.hashStep over name; the list's hash, 1 for an
        // empty ArrayList under the List contract, is added last.
        int hash = RecordBase.hashStep(Objects.hashCode(id) * 31, 31, name);
        return Objects.hashCode(fields) + hash;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    @Override
    public final String toString() {
        String[] names;
        Object id = this.id;
        Object name = this.name;
        Object fields = this.fields;
        Object[] values = new Object[]{id, name, fields};
        if ("id;name;fields".length() == 0) {
            names = new String[0];
        } else {
            names = "id;name;fields".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder("TicketTypeItem[");
        int i = 0;
        // Prints for example TicketTypeItem[id=3, name=Refund, fields=[]] when the list is empty,
        // with no separator after the last pair.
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
}
