/*
 * Holds a sold count, target and type strings, created and expiry strings, and day, hour, minute
 * and second values, all set once by the constructor and returned unchanged by accessors. equals,
 * hashCode and toString are built from the same nine fields, so a new field must be added to all
 * three and to both parallel lists in toString.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class BuyWinInfoItem extends ErrorLogger implements Serializable {

    private final double soldCount;
    private final String target;
    private final String type;
    private final String createdAt;
    private final String expiredOn;
    private final double days;
    private final double hours;
    private final double minutes;
    private final double seconds;


    public double soldCount() {
        return soldCount;
    }


    public String target() {
        return target;
    }


    public String type() {
        return type;
    }


    public String createdAt() {
        return createdAt;
    }


    public String expiredOn() {
        return expiredOn;
    }


    public double days() {
        return days;
    }


    public double hours() {
        return hours;
    }


    public double minutes() {
        return minutes;
    }


    public double seconds() {
        return seconds;
    }

    /**
     * No validation happens here: null strings stay null, and the four time parts are stored as
     * given, so 90 minutes is not turned into hours.
     */
    public BuyWinInfoItem(double soldCount, String target, String type, String createdAt,
                          String expiredOn, double days, double hours, double minutes,
                          double seconds) {
        super(0);
        this.soldCount = soldCount;
        this.target = target;
        this.type = type;
        this.createdAt = createdAt;
        this.expiredOn = expiredOn;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof and returns false; because the class is final,
        // instanceof matches just this exact type, which keeps equals symmetric.
        if (o instanceof BuyWinInfoItem) {
            BuyWinInfoItem other = (BuyWinInfoItem) o;
            return soldCount == other.soldCount && days == other.days && hours == other.hours
                    && minutes == other.minutes && seconds == other.seconds
                    && Objects.equals(target, other.target) && Objects.equals(type, other.type)
                    && Objects.equals(createdAt, other.createdAt) && Objects.equals(expiredOn, other.expiredOn);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Numeric components first, then the strings, each folded in with factor 31
        int result = Double.hashCode(soldCount) * 31;
        // Each numeric step adds the component's hash to the running value and then multiplies by
        // 31; with soldCount and days both 0.0, the value is still 0 after this line, since
        // Double.hashCode(0.0) is 0.
        result = (Double.hashCode(days) + result) * 31;
        result = (Double.hashCode(hours) + result) * 31;
        result = (Double.hashCode(minutes) + result) * 31;
        result = (Double.hashCode(seconds) + result) * 31;
        result = ErrorLogger.combineHash(result, 31, target);
        result = ErrorLogger.combineHash(result, 31, type);
        result = ErrorLogger.combineHash(result, 31, createdAt);
        // The last string is added without a multiply, and a null expiredOn adds 0.
        return Objects.hashCode(expiredOn) + result;
    }

    @Override
    public final String toString() {
        // The values are in the same order as the names below, and the loop pairs them by index,
        // so reordering one list without the other mislabels the output.
        Object[] values = {soldCount, target, type, createdAt, expiredOn, days, hours, minutes, seconds};
        String fieldNames = "soldCount;target;type;createdAt;expiredOn;days;hours;minutes;seconds";
        String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
        StringBuilder builder = new StringBuilder("BuyWinInfoItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
