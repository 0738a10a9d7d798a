package com.like.likecard.items;

import java.io.Serializable;

public class OrderHistoryItem implements Serializable {
    public final String orderStatusDate, orderStatus, orderStatusNote;

    /**
     * One status change entry; the date, status and note are stored unparsed as strings.
     */
    public OrderHistoryItem(String orderStatusDate, String orderStatus, String orderStatusNote) {
        this.orderStatusDate = orderStatusDate;
        this.orderStatus = orderStatus;
        this.orderStatusNote = orderStatusNote;
    }
}
