/*
 * Immutable, serializable pairing of an order status identifier with its display title.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public record OrderStatusItem(
    String statusId,
    String statusTitle
) implements Serializable {

}
