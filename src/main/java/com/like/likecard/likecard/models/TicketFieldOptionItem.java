/*
 * Immutable id and label pair for one choice of a ticket field, read through id() and label().
 * equals, hashCode and toString all use both fields.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class TicketFieldOptionItem extends ErrorLogger implements Serializable {
    private final String id;
    private final String label;

    public TicketFieldOptionItem(String id, String label) {
        super(0);
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TicketFieldOptionItem) {
            TicketFieldOptionItem item = (TicketFieldOptionItem) o;
            // Both fields must match, with null equal only to null; a null or foreign argument
            // returns false.
            if (Objects.equals(id, item.id) && Objects.equals(label, item.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        String label = this.label;
        // Gives 31 times id's hash plus label's hash, with a null part counting as 0. Example: id
        // "a" (hash 97) and label "b" (hash 98) give 97 * 31 + 98 = 3105.
        int idHash = Objects.hashCode(id) * 31;
        return Objects.hashCode(label) + idHash;
    }

    public String id() {
        return id;
    }

    public String label() {
        return label;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String label = this.label;
        Object[] values = new Object[2];
        int i = 0;
        values[0] = id;
        values[1] = label;
        // Component names, in the same order as the values above
        String[] names;
        if ("id;label".length() == 0) {
            names = new String[0];
        } else {
            names = "id;label".split(";");
        }
        StringBuilder builder = new StringBuilder("TicketFieldOptionItem[");
        // For id "1" and label "Yes" this prints TicketFieldOptionItem[id=1, label=Yes], with a
        // comma only between pairs.
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
