/*
 * Immutable, serializable record of one balance log entry: amount, date, order id, status text and
 * status type, each kept as the string passed in.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class BalanceLogItem implements Serializable {
    public final String amount;
    public final String logDate;
    public final String logOrderId;
    public final String logStatus;
    public final String logStatusType;

    // constructor
    public BalanceLogItem(String amount, String logDate, String logOrderId, String logStatus, String logStatusType) {
        this.amount = amount;
        this.logDate = logDate;
        this.logOrderId = logOrderId;
        this.logStatusType = logStatusType;
        this.logStatus = logStatus;
    }
}
