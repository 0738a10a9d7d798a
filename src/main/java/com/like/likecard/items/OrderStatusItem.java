/*
 * Pairs an order status id with its title as final, serializable strings.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class OrderStatusItem implements Serializable {
    public final String statusId, statusTitle;

    public OrderStatusItem(String statusId, String statusTitle) {
        this.statusId = statusId;
        this.statusTitle = statusTitle;
    }
}
