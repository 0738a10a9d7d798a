/*
 * Immutable value holder for one coin log entry. Six strings are set once in the constructor and
 * read through accessors. Equality, hashing and printing all work field by field, so two entries
 * with the same six values count as equal.
 */
package com.like.likecard.superapp.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class CoinsLogItem extends ErrorLogger implements Serializable {
    private final String amount;
    private final String logDate;
    private final String logOrderId;
    private final String logStatus;
    private final String logStatusType;
    private final String serviceLogoUrl;

    public CoinsLogItem(String amount,String logDate,String logOrderId,String logStatus,String logStatusType,String serviceLogoUrl) {
        super(0);
        this.amount = amount;
        this.logDate = logDate;
        this.logOrderId = logOrderId;
        this.logStatus = logStatus;
        this.logStatusType = logStatusType;
        this.serviceLogoUrl = serviceLogoUrl;
    }

    public String amount() {
        return amount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof admits only CoinsLogItem objects. A null argument
        // fails the test and falls through to false. Objects.equals lets two null fields match.
        if (obj instanceof CoinsLogItem) {
            CoinsLogItem item = (CoinsLogItem) obj;
            return Objects.equals(amount, item.amount)
                    && Objects.equals(logDate, item.logDate)
                    && Objects.equals(logOrderId, item.logOrderId)
                    && Objects.equals(logStatus, item.logStatus)
                    && Objects.equals(logStatusType, item.logStatusType)
                    && Objects.equals(serviceLogoUrl, item.serviceLogoUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, in a fixed order. amount's hash times 31 is folded
        // with logDate, logOrderId, logStatus and logStatusType through combineHash, then
        // serviceLogoUrl's hash is added. A null field contributes Objects.hashCode(null), which
        // is 0.
        return Objects.hashCode(serviceLogoUrl) + ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(amount) * 31, 31, logDate), 31, logOrderId), 31, logStatus), 31, logStatusType);
    }

    public String logDate() {
        return logDate;
    }

    public String logOrderId() {
        return logOrderId;
    }

    public String logStatus() {
        return logStatus;
    }

    public String logStatusType() {
        return logStatusType;
    }

    public String serviceLogoUrl() {
        return serviceLogoUrl;
    }

    @Override
    public final String toString() {
        String amount = this.amount;
        String logDate = this.logDate;
        String logOrderId = this.logOrderId;
        String logStatus = this.logStatus;
        String logStatusType = this.logStatusType;
        String serviceLogoUrl = this.serviceLogoUrl;
        Object[] values = {amount, logDate, logOrderId, logStatus, logStatusType, serviceLogoUrl};
        int i = 0;
        // Entry i of names is printed with entry i of values, so the semicolon list must keep the
        // same order as values; splitting it gives six names.
        String[] names = "amount;logDate;logOrderId;logStatus;logStatusType;serviceLogoUrl".length() == 0 ? new String[0] : "amount;logDate;logOrderId;logStatus;logStatusType;serviceLogoUrl".split(";");
        StringBuilder sb = new StringBuilder("CoinsLogItem[");
        while (i < names.length) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            // The separator goes only between pairs, giving e.g. CoinsLogItem[amount=5, ...,
            // serviceLogoUrl=null], where a null field prints as null.
            if (i != names.length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append("]");
        return sb.toString();
    }
}
