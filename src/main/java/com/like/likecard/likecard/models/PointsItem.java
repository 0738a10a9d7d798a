/*
 * Holds one points log entry as six immutable strings that the constructor sets and same-named
 * accessors return. equals, hashCode and toString each cover the same six fields in the same
 * order, so a new field has to be added to all three and to the constructor.
 */
package com.like.likecard.likecard.models;

import util.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

/**
 * Final, so the instanceof check in equals only matches PointsItem itself and equality stays
 * symmetric.
 */
public final class PointsItem extends ErrorLogger implements Serializable {

    private final String amount;
    private final String logDate;
    private final String logOrderId;
    private final String logStatus;
    private final String logStatusType;
    private final String serviceLogoUrl;

    public PointsItem(String amount, String logDate, String logOrderId, String logStatus, String logStatusType, String serviceLogoUrl){
        super(0);
        this.amount = amount;
        this.logDate = logDate;
        this.logOrderId = logOrderId;
        this.logStatus = logStatus;
        this.logStatusType = logStatusType;
        this.serviceLogoUrl = serviceLogoUrl;
    }

    public String amount() { return amount; }
    public String logDate() { return logDate; }
    public String logOrderId() { return logOrderId; }
    public String logStatus() { return logStatus; }
    public String logStatusType() { return logStatusType; }
    public String serviceLogoUrl() { return serviceLogoUrl; }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof and returns false; all six fields go through
        // Objects.equals, so matching nulls count as equal.
        if (o instanceof PointsItem) {
            PointsItem item = (PointsItem) o;
            if (Objects.equals(amount, item.amount) && Objects.equals(logDate, item.logDate)
                    && Objects.equals(logOrderId, item.logOrderId) && Objects.equals(logStatus, item.logStatus)
                    && Objects.equals(logStatusType, item.logStatusType)
                    && Objects.equals(serviceLogoUrl, item.serviceLogoUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with amount's hash times 31, where a null amount gives 0. After the four
        // combineHash steps, serviceLogoUrl's hash is added last without multiplying.
        int result = Objects.hashCode(amount) * 31;
        result = ErrorLogger.combineHash(result, 31, logDate);
        result = ErrorLogger.combineHash(result, 31, logOrderId);
        result = ErrorLogger.combineHash(result, 31, logStatus);
        result = ErrorLogger.combineHash(result, 31, logStatusType);
        return Objects.hashCode(serviceLogoUrl) + result;
    }

    // Record-style output: PointsItem[name=value, ...]
    @Override
    public final String toString() {
        // Slot i pairs with the i-th name in fieldNames, so both must keep the same order and
        // length. Null fields print as null.
        Object[] values = new Object[6];
        values[0] = amount;
        values[1] = logDate;
        values[2] = logOrderId;
        values[3] = logStatus;
        values[4] = logStatusType;
        values[5] = serviceLogoUrl;
        String fieldNames = "amount;logDate;logOrderId;logStatus;logStatusType;serviceLogoUrl";
        String[] names;
        if (fieldNames.length() == 0) {
            names = new String[0];
        } else {
            names = fieldNames.split(";");
        }
        StringBuilder builder = new StringBuilder("PointsItem[");
        for (int i = 0; i < names.length; i++) {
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
