/*
 * Immutable, serializable summary of one logged order, covering totals, status, currency and
 * payment details, with its products kept only as plain strings.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public record OrdersLogItem(
    String orderNumber,
    String guestOrderToken,
    String orderFinalTotal,
    String orderCreateDate,
    String orderStatus,
    String orderStatusId,
    String orderCurrency,
    ArrayList<String> ordersProducts,
    String paymentLink,
    String orderPaymentMethod,
    String orderPaymentMethodId
) implements Serializable {

}
