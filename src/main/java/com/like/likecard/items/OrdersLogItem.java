/*
 * Summarises one order for a list: its number, final total, creation date, and status with the
 * status id.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class OrdersLogItem implements Serializable {
    public final String orderNumber, orderStatusId, orderFinalTotal, orderCreateDate, orderStatus;

    /**
     * orderStatusId is the last argument, after orderStatus, unlike the field order, so callers
     * must follow this signature.
     */
    public OrdersLogItem(String orderNumber, String orderFinalTotal, String orderCreateDate, String orderStatus,String orderStatusId) {
        this.orderNumber = orderNumber;
        this.orderStatusId = orderStatusId;
        this.orderFinalTotal = orderFinalTotal;
        this.orderCreateDate = orderCreateDate;
        this.orderStatus = orderStatus;
    }
}
