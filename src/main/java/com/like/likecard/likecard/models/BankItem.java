/*
 * Immutable bank entry that combines the bank's id, name, image, account name and account number
 * with the user's own account name and number. Equality requires all seven fields to match, so the
 * same bank paired with a different user account is a different item. Lombok supplies fluent
 * accessors such as bankId().
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class BankItem extends ErrorLogger implements Serializable {

    String bankId;
    String bankName;
    String bankImage;
    String bankAccountName;
    String bankAccountNumber;
    String userAccountName;
    String userAccountNumber;

    public BankItem(String bankId, String bankName, String bankImage, String bankAccountName, String bankAccountNumber,
            String userAccountName, String userAccountNumber) {
        super(0);
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankImage = bankImage;
        this.bankAccountName = bankAccountName;
        this.bankAccountNumber = bankAccountNumber;
        this.userAccountName = userAccountName;
        this.userAccountNumber = userAccountNumber;
    }

    /**
     * Returns false for a null or foreign argument; each field is compared with Objects.equals, so
     * null matches only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof BankItem) {
            BankItem item = (BankItem) o;
            return Objects.equals(bankId, item.bankId) && Objects.equals(bankName, item.bankName)
                    && Objects.equals(bankImage, item.bankImage)
                    && Objects.equals(bankAccountName, item.bankAccountName)
                    && Objects.equals(bankAccountNumber, item.bankAccountNumber)
                    && Objects.equals(userAccountName, item.userAccountName)
                    && Objects.equals(userAccountNumber, item.userAccountNumber);
        }
        return false;
    }

    /**
     * Seeds the hash with the bankId hash times 31 and folds the next five fields through
     * ErrorLogger.combineHash. It then adds the userAccountNumber hash, which covers the same
     * seven fields equals checks.
     */
    @Override
    public final int hashCode() {
        int hash = Objects.hashCode(bankId) * 31;
        hash = ErrorLogger.combineHash(hash, 31, bankName);
        hash = ErrorLogger.combineHash(hash, 31, bankImage);
        hash = ErrorLogger.combineHash(hash, 31, bankAccountName);
        hash = ErrorLogger.combineHash(hash, 31, bankAccountNumber);
        hash = ErrorLogger.combineHash(hash, 31, userAccountName);
        return Objects.hashCode(userAccountNumber) + hash;
    }

    /**
     * Writes every field in full, including both account numbers, so logging an item prints them.
     */
    @Override
    public final String toString() {
        return "BankItem[bankId=" + bankId + ", bankName=" + bankName + ", bankImage=" + bankImage
                + ", bankAccountName=" + bankAccountName + ", bankAccountNumber=" + bankAccountNumber
                + ", userAccountName=" + userAccountName + ", userAccountNumber=" + userAccountNumber + "]";
    }
}
