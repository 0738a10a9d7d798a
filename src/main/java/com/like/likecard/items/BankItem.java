/*
 * Immutable, serializable pairing of a bank's own details (id, name, image, and the bank-side
 * account name and number) with the user's account name and number at that bank; every value is a
 * string stored as given.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class BankItem implements Serializable {
    public final String bankId;
    public final String bankName;
    public final String bankImage;
    public final String bankAccountName;
    public final String bankAccountNumber;
    public final String userAccountName;
    public final String userAccountNumber;

    /**
     * Bank fields come first, then the user's pair. Since all seven parameters are strings,
     * swapping the two account pairs still compiles.
     */
    public BankItem(String bankId, String bankName, String bankImage, String bankAccountName, String bankAccountNumber,
                    String userAccountName, String userAccountNumber) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankImage = bankImage;
        this.bankAccountName = bankAccountName;
        this.bankAccountNumber = bankAccountNumber;
        this.userAccountName = userAccountName;
        this.userAccountNumber = userAccountNumber;
    }
}
