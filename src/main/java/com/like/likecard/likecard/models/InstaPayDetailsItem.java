/*
 * Immutable value carrying one set of bank transfer details as six Strings, each mapped by Gson's
 * SerializedName to a JSON key equal to its Java name. The constructor sets every field once, and
 * the accessors return them unchanged. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class InstaPayDetailsItem extends ErrorLogger implements Serializable {

  /**
   * The SerializedName value fixes the JSON key, so renaming a Java field keeps the wire name
   * unless the annotation string is changed too.
   */
  @SerializedName("bankLogo") private final String bankLogo;
  @SerializedName("accountNumber") private final String accountNumber;
  @SerializedName("iban") private final String iban;
  @SerializedName("beneficiaryName") private final String beneficiaryName;
  @SerializedName("bankName") private final String bankName;
  @SerializedName("awareMessage") private final String awareMessage;

  public InstaPayDetailsItem(
      String bankLogo,
      String accountNumber,
      String iban,
      String beneficiaryName,
      String bankName,
      String awareMessage) {
    super(0);
    this.bankLogo = bankLogo;
    this.accountNumber = accountNumber;
    this.iban = iban;
    this.beneficiaryName = beneficiaryName;
    this.bankName = bankName;
    this.awareMessage = awareMessage;
  }

  @SerializedName("accountNumber")
  public String accountNumber() {
    return this.accountNumber;
  }

  @SerializedName("awareMessage")
  public String awareMessage() {
    return this.awareMessage;
  }

  @SerializedName("bankLogo")
  public String bankLogo() {
    return this.bankLogo;
  }

  @SerializedName("bankName")
  public String bankName() {
    return this.bankName;
  }

  @SerializedName("beneficiaryName")
  public String beneficiaryName() {
    return this.beneficiaryName;
  }

  public final boolean equals(final Object o) {
    if (o instanceof InstaPayDetailsItem) {
      final InstaPayDetailsItem that = (InstaPayDetailsItem)o;
      // Compares all six fields with Objects.equals, so two instances built from the same values,
      // nulls included, are equal.
      return Objects.equals(this.bankLogo, that.bankLogo) && Objects.equals(this.accountNumber, that.accountNumber) && Objects.equals(this.iban, that.iban) && Objects.equals(this.beneficiaryName, that.beneficiaryName) && Objects.equals(this.bankName, that.bankName) && Objects.equals(this.awareMessage, that.awareMessage);
    }
    return false;
  }

  public final int hashCode() {
    final String bankLogo = this.bankLogo;
    final String accountNumber = this.accountNumber;
    final String iban = this.iban;
    final String beneficiaryName = this.beneficiaryName;
    final String bankName = this.bankName;
    final String awareMessage = this.awareMessage;
    // Folds bankLogo's hash times 31 through combineHash with accountNumber, iban, beneficiaryName
    // and bankName in turn, multiplier 31 each time, and adds awareMessage's hash last.
    int result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(bankLogo) * 31, 31, accountNumber), 31, iban), 31,
        beneficiaryName), 31, bankName);
    return Objects.hashCode(awareMessage) + result;
  }

  @SerializedName("iban")
  public String iban() {
    return this.iban;
  }

  /**
   * Includes accountNumber, iban and beneficiaryName verbatim, so any log or message that prints
   * this object shows them in full.
   */
  public final String toString() {
    final String bankLogo = this.bankLogo;
    final String accountNumber = this.accountNumber;
    final String iban = this.iban;
    final String beneficiaryName = this.beneficiaryName;
    final String bankName = this.bankName;
    final String awareMessage = this.awareMessage;
    final StringBuilder result = new StringBuilder();
    result.append("InstaPayDetailsItem[");
    final String defaultResult = "bankLogo=";
    result.append(defaultResult).append(bankLogo).append(", ");
    result.append("accountNumber=").append(accountNumber).append(", ");
    result.append("iban=").append(iban).append(", ");
    result.append("beneficiaryName=").append(beneficiaryName).append(", ");
    result.append("bankName=").append(bankName).append(", ");
    result.append("awareMessage=").append(awareMessage);
    return result.append("]").toString();
  }
}
