/*
 * Holds a log entry's Strings and one nullable Boolean flag in final fields, set once in the
 * constructor and read through accessors named after them. equals, hashCode and toString each walk
 * the same nine fields in declaration order, so adding or removing a field means changing all
 * three plus the constructor. Any field may be null; Objects.equals and Objects.hashCode absorb
 * it, and toString prints it as null.
 */
package com.like.likecard.likecard.models;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class LuckyLogItem extends ErrorLogger implements Serializable {
    private final String logId;
    private final String luckycode;
    private final String luckyOrderNumber;

    private final String luckyDate;
    private final String luckyStatusMessage;
    private final String luckyStatus;
    private final Boolean isVipPlus;
    private final String moreDetails;

    private final String logoImageUrl;

    /**
     * Stores every argument as given, with no checks or defaults; super(0) must stay the first
     * statement, as Java requires.
     */
    public LuckyLogItem(String logId, String luckycode, String luckyOrderNumber, String luckyDate, String luckyStatusMessage, String luckyStatus, Boolean isVipPlus, String moreDetails, String logoImageUrl) {
        super(0);
        this.logId = logId;
        this.luckycode = luckycode;
        this.luckyOrderNumber = luckyOrderNumber;
        this.luckyDate = luckyDate;
        this.luckyStatusMessage = luckyStatusMessage;
        this.luckyStatus = luckyStatus;
        this.isVipPlus = isVipPlus;
        this.moreDetails = moreDetails;
        this.logoImageUrl = logoImageUrl;
    }

    public String logId() {
        return logId;
    }

    public String luckycode() {
        return luckycode;
    }

    public String luckyOrderNumber() {
        return luckyOrderNumber;
    }

    public String luckyDate() {
        return luckyDate;
    }

    public String luckyStatusMessage() {
        return luckyStatusMessage;
    }

    public String luckyStatus() {
        return luckyStatus;
    }

    public Boolean isVipPlus() {
        return isVipPlus;
    }

    public String moreDetails() {
        return moreDetails;
    }

    public String logoImageUrl() {
        return logoImageUrl;
    }

    /**
     * instanceof also rejects null, and since the class is final no subclass can make the
     * comparison one-sided; two null isVipPlus values count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LuckyLogItem)) {
            return false;
        }
        LuckyLogItem other = (LuckyLogItem) o;
        return Objects.equals(logId, other.logId) && Objects.equals(luckycode, other.luckycode)
                && Objects.equals(luckyOrderNumber, other.luckyOrderNumber)
                && Objects.equals(luckyDate, other.luckyDate)
                && Objects.equals(luckyStatusMessage, other.luckyStatusMessage)
                && Objects.equals(luckyStatus, other.luckyStatus) && Objects.equals(isVipPlus, other.isVipPlus)
                && Objects.equals(moreDetails, other.moreDetails) && Objects.equals(logoImageUrl, other.logoImageUrl);
    }

    @Override
    public final int hashCode() {
        // Seeds with logId's hash times 31 (0 when null), then threads the running value through
        // ErrorLogger.mixHash with each later String, so the hash depends only on fields that
        // equals compares.
        int hash = Objects.hashCode(logId) * 31;
        hash = ErrorLogger.mixHash(hash, 31, luckycode);
        hash = ErrorLogger.mixHash(hash, 31, luckyOrderNumber);
        hash = ErrorLogger.mixHash(hash, 31, luckyDate);
        hash = ErrorLogger.mixHash(hash, 31, luckyStatusMessage);
        hash = ErrorLogger.mixHash(hash, 31, luckyStatus);
        // isVipPlus is folded in inline, not through mixHash: null adds 0, true 1231 and false
        // 1237, before the multiply by 31.
        hash = (Objects.hashCode(isVipPlus) + hash) * 31;
        hash = ErrorLogger.mixHash(hash, 31, moreDetails);
        return Objects.hashCode(logoImageUrl) + hash;
    }

    @Override
    public final String toString() {
        Object[] values = {logId, luckycode, luckyOrderNumber, luckyDate, luckyStatusMessage, luckyStatus,
                isVipPlus, moreDetails, logoImageUrl};
        // Labels must match the values array in order and length, because the loop indexes values
        // by position in names; a missing value throws ArrayIndexOutOfBoundsException and an extra
        // one is ignored. The result reads like LuckyLogItem[logId=5, luckycode=null, ...].
        String[] names = "logId;luckycode;luckyOrderNumber;luckyDate;luckyStatusMessage;luckyStatus;isVipPlus;moreDetails;logoImageUrl"
                .split(";");
        StringBuilder builder = new StringBuilder("LuckyLogItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
