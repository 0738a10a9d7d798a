/*
 * Records one reward points log entry: the amount, the date, the related order id, the status and
 * the status type.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class PointsLogItem implements Serializable {
    public final String logDate, logOrderId, logStatusType, logStatus,amount;

    /**
     * Takes amount first and logStatus before logStatusType, unlike the field order.
     */
    public PointsLogItem(String amount,String logDate, String logOrderId, String logStatus,String logStatusType) {
        this.amount = amount;
        this.logDate = logDate;
        this.logOrderId = logOrderId;
        this.logStatusType = logStatusType;
        this.logStatus = logStatus;
    }
}
