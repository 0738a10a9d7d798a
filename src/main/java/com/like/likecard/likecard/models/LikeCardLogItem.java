/*
 * Immutable value describing one voucher log entry: eleven final fields, ten Strings and one
 * Boolean, set once by the constructor and returned unchanged by same-named accessors. equals,
 * hashCode and toString all go through the fields in declaration order from logId to
 * senderNickname. A new field has to be added to each of them and to the constructor for equal
 * objects to keep equal hashes.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class LikeCardLogItem extends ErrorLogger implements Serializable {

  private final String logId;
  private final String lcVoucherCode;
  private final String lcVoucherDate;
  /**
   * Amount and date are kept as text, so equality and hashing compare them character by character:
   * "10" and "10.00" count as different amounts.
   */
  private final String lcVoucherAmount;
  private final String lcVoucherCurrency;
  private final String lcVoucherStatusMessage;
  /**
   * Boxed Boolean, so besides true and false it can be null; null matches only null in equals and
   * contributes 0 to hashCode.
   */
  private final Boolean isVipPlus;
  private final String lcVoucherStatus;
  private final String logoImageUrl;
  private final String moreDetails;
  private final String senderNickname;

  public LikeCardLogItem(
      String logId,
      String lcVoucherCode,
      String lcVoucherDate,
      String lcVoucherAmount,
      String lcVoucherCurrency,
      String lcVoucherStatusMessage,
      Boolean isVipPlus,
      String lcVoucherStatus,
      String logoImageUrl,
      String moreDetails,
      String senderNickname) {
    super(0);
    this.logId = logId;
    this.lcVoucherCode = lcVoucherCode;
    this.lcVoucherDate = lcVoucherDate;
    this.lcVoucherAmount = lcVoucherAmount;
    this.lcVoucherCurrency = lcVoucherCurrency;
    this.lcVoucherStatusMessage = lcVoucherStatusMessage;
    this.isVipPlus = isVipPlus;
    this.lcVoucherStatus = lcVoucherStatus;
    this.logoImageUrl = logoImageUrl;
    this.moreDetails = moreDetails;
    this.senderNickname = senderNickname;
  }

  public final boolean equals(final Object o) {
    if (o instanceof LikeCardLogItem) {
      final LikeCardLogItem that = (LikeCardLogItem)o;
      // All eleven fields must match under Objects.equals; isVipPlus compares through
      // Boolean.equals, and a null argument fails instanceof and returns false.
      return Objects.equals(this.logId, that.logId) && Objects.equals(this.lcVoucherCode, that.lcVoucherCode) && Objects.equals(this.lcVoucherDate, that.lcVoucherDate) && Objects.equals(this.lcVoucherAmount, that.lcVoucherAmount) && Objects.equals(this.lcVoucherCurrency, that.lcVoucherCurrency) && Objects.equals(this.lcVoucherStatusMessage, that.lcVoucherStatusMessage) && Objects.equals(this.isVipPlus, that.isVipPlus) && Objects.equals(this.lcVoucherStatus, that.lcVoucherStatus) && Objects.equals(this.logoImageUrl, that.logoImageUrl) && Objects.equals(this.moreDetails, that.moreDetails) && Objects.equals(this.senderNickname, that.senderNickname);
    }
    return false;
  }

  public final int hashCode() {
    final String logId = this.logId;
    final String lcVoucherCode = this.lcVoucherCode;
    final String lcVoucherDate = this.lcVoucherDate;
    final String lcVoucherAmount = this.lcVoucherAmount;
    final String lcVoucherCurrency = this.lcVoucherCurrency;
    final String lcVoucherStatusMessage = this.lcVoucherStatusMessage;
    final Boolean isVipPlus = this.isVipPlus;
    final String lcVoucherStatus = this.lcVoucherStatus;
    final String logoImageUrl = this.logoImageUrl;
    final String moreDetails = this.moreDetails;
    final String senderNickname = this.senderNickname;
    // First pass: logId's hash times 31, then combineHash with multiplier 31 for each field from
    // lcVoucherCode through lcVoucherStatusMessage.
    int result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(logId) * 31, 31, lcVoucherCode), 31, lcVoucherDate), 31,
        lcVoucherAmount), 31, lcVoucherCurrency), 31, lcVoucherStatusMessage);
    // isVipPlus is folded in directly: its hash (1231 for true, 1237 for false, 0 for null) is
    // added to the running value and the sum multiplied by 31. combineHash then continues through
    // lcVoucherStatus, logoImageUrl and moreDetails.
    result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash((Objects.hashCode(isVipPlus) + result) * 31, 31, lcVoucherStatus), 31, logoImageUrl), 31,
        moreDetails);
    // senderNickname's hash is added last without a multiplier, closing the chain.
    return Objects.hashCode(senderNickname) + result;
  }

  /**
   * Returns the boxed value, so unboxing it in a boolean context throws NullPointerException when
   * the field is null.
   */
  public Boolean isVipPlus() {
    return this.isVipPlus;
  }

  public String lcVoucherAmount() {
    return this.lcVoucherAmount;
  }

  public String lcVoucherCode() {
    return this.lcVoucherCode;
  }

  public String lcVoucherCurrency() {
    return this.lcVoucherCurrency;
  }

  public String lcVoucherDate() {
    return this.lcVoucherDate;
  }

  public String lcVoucherStatus() {
    return this.lcVoucherStatus;
  }

  public String lcVoucherStatusMessage() {
    return this.lcVoucherStatusMessage;
  }

  public String logId() {
    return this.logId;
  }

  public String logoImageUrl() {
    return this.logoImageUrl;
  }

  public String moreDetails() {
    return this.moreDetails;
  }

  public String senderNickname() {
    return this.senderNickname;
  }

  /**
   * Prints LikeCardLogItem[logId=..., ..., senderNickname=...] in declaration order; isVipPlus
   * appears as true, false or null, and other null fields print as null.
   */
  public final String toString() {
    final String logId = this.logId;
    final String lcVoucherCode = this.lcVoucherCode;
    final String lcVoucherDate = this.lcVoucherDate;
    final String lcVoucherAmount = this.lcVoucherAmount;
    final String lcVoucherCurrency = this.lcVoucherCurrency;
    final String lcVoucherStatusMessage = this.lcVoucherStatusMessage;
    final Boolean isVipPlus = this.isVipPlus;
    final String lcVoucherStatus = this.lcVoucherStatus;
    final String logoImageUrl = this.logoImageUrl;
    final String moreDetails = this.moreDetails;
    final String senderNickname = this.senderNickname;
    final StringBuilder result = new StringBuilder();
    result.append("LikeCardLogItem[");
    final String defaultResult = "logId=";
    result.append(defaultResult).append(logId).append(", ");
    result.append("lcVoucherCode=").append(lcVoucherCode).append(", ");
    result.append("lcVoucherDate=").append(lcVoucherDate).append(", ");
    result.append("lcVoucherAmount=").append(lcVoucherAmount).append(", ");
    result.append("lcVoucherCurrency=").append(lcVoucherCurrency).append(", ");
    result.append("lcVoucherStatusMessage=").append(lcVoucherStatusMessage).append(", ");
    result.append("isVipPlus=").append(isVipPlus).append(", ");
    result.append("lcVoucherStatus=").append(lcVoucherStatus).append(", ");
    result.append("logoImageUrl=").append(logoImageUrl).append(", ");
    result.append("moreDetails=").append(moreDetails).append(", ");
    result.append("senderNickname=").append(senderNickname);
    return result.append("]").toString();
  }
}
