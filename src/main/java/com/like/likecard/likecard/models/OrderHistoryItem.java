/*
 * Records one status change as a date text, a status and a note in final fields, with comparison,
 * hash and text form built over those three in that order.
 */
package com.like.likecard.likecard.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class OrderHistoryItem extends ErrorLogger implements Serializable {
    private final String orderStatusDate;
    private final String orderStatus;
    private final String orderStatusNote;

    /**
     * All three values are stored as given, and any of them may be null.
     */
    public OrderHistoryItem(String orderStatusDate, String orderStatus, String orderStatusNote) {
        super(0);
        this.orderStatusDate = orderStatusDate;
        this.orderStatus = orderStatus;
        this.orderStatusNote = orderStatusNote;
    }

    public String orderStatusDate() {
        return orderStatusDate;
    }

    public String orderStatus() {
        return orderStatus;
    }

    public String orderStatusNote() {
        return orderStatusNote;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OrderHistoryItem)) {
            return false;
        }
        OrderHistoryItem other = (OrderHistoryItem) o;
        return Objects.equals(orderStatusDate, other.orderStatusDate) && Objects.equals(orderStatus, other.orderStatus)
                && Objects.equals(orderStatusNote, other.orderStatusNote);
    }

    @Override
    public final int hashCode() {
        // The date's hash times 31 seeds ErrorLogger.mixHash together with orderStatus, and the
        // note's hash is then added unscaled. A null date or note counts as 0 through
        // Objects.hashCode.
        int hash = ErrorLogger.mixHash(Objects.hashCode(orderStatusDate) * 31, 31, orderStatus);
        return Objects.hashCode(orderStatusNote) + hash;
    }

    @Override
    public final String toString() {
        Object[] values = {orderStatusDate, orderStatus, orderStatusNote};
        // The names must stay aligned with the values array. Output reads
        // OrderHistoryItem[orderStatusDate=..., orderStatus=..., orderStatusNote=...], with null
        // printed as the word null.
        String[] names = "orderStatusDate;orderStatus;orderStatusNote".split(";");
        StringBuilder builder = new StringBuilder("OrderHistoryItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
