/*
 * Holds one transaction log entry as an immutable value of five strings: amount, logDate,
 * logOrderId, logStatus and logStatusType. equals, hashCode and toString each read them in that
 * order, so entries with the same text compare equal and print alike.
 */
package com.like.likecard.likecard.models;

import records.RecordBase;

import java.io.Serializable;
import java.util.Objects;

public final class TransactionItem extends RecordBase implements Serializable {
    /**
     * amount stays a string, so equality is textual: an amount of 10 and one of 10.00 make
     * different entries.
     */
    private final String amount;
    private final String logDate;
    private final String logOrderId;
    private final String logStatus;
    private final String logStatusType;

    public TransactionItem(String amount, String logDate, String logOrderId, String logStatus, String logStatusType) {
        super(0);
        this.amount = amount;
        this.logDate = logDate;
        this.logOrderId = logOrderId;
        this.logStatus = logStatus;
        this.logStatusType = logStatusType;
    }

    public String amount() {
        return this.amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransactionItem) {
            TransactionItem transactionItem = (TransactionItem) other;
            // Every field must match; Objects.equals makes a null field equal only to another
            // null.
            if (Objects.equals(this.amount, transactionItem.amount) && Objects.equals(this.logDate, transactionItem.logDate) && Objects.equals(this.logOrderId, transactionItem.logOrderId) && Objects.equals(this.logStatus, transactionItem.logStatus) && Objects.equals(this.logStatusType, transactionItem.logStatusType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object amount = this.amount;
        Object logDate = this.logDate;
        Object logOrderId = this.logOrderId;
        Object logStatus = this.logStatus;
        Object logStatusType = this.logStatusType;
        // amount's hash times 31 seeds three RecordBase.hashStep calls over logDate, logOrderId
        // and logStatus, and logStatusType's hash is added last, using the same five fields equals
        // checks.
        int hash = RecordBase.hashStep(RecordBase.hashStep(RecordBase.hashStep(Objects.hashCode(amount) * 31, 31, logDate), 31, logOrderId), 31, logStatus);
        return Objects.hashCode(logStatusType) + hash;
    }

    public String logDate() {
        return this.logDate;
    }

    public String logOrderId() {
        return this.logOrderId;
    }

    public String logStatus() {
        return this.logStatus;
    }

    public String logStatusType() {
        return this.logStatusType;
    }

    @Override
    public final String toString() {
        String[] names;
        Object amount = this.amount;
        Object logDate = this.logDate;
        Object logOrderId = this.logOrderId;
        Object logStatus = this.logStatus;
        Object logStatusType = this.logStatusType;
        // Kept in the same order as the split names, since both are read by index i; output looks
        // like TransactionItem[amount=5, logDate=..., logOrderId=..., logStatus=...,
        // logStatusType=...].
        Object[] values = new Object[]{amount, logDate, logOrderId, logStatus, logStatusType};
        if ("amount;logDate;logOrderId;logStatus;logStatusType".length() == 0) {
            names = new String[0];
        } else {
            names = "amount;logDate;logOrderId;logStatus;logStatusType".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder("TransactionItem[");
        int i = 0;
        while (i < names.length) {
            stringBuilder.append(names[i]);
            stringBuilder.append("=");
            stringBuilder.append(values[i]);
            if (i != names.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
