/*
 * Immutable, serializable wallet charge log entry: date, description, charged credit, wallet
 * credit and payment type, all strings stored as given.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ChargePocketLogItem implements Serializable{
    public final String chargeDate;
    public final String chargeDescription;
    public final String chargeCredit;
    public final String walletCredit;
    public final String paymentType;

    // constructor
    public ChargePocketLogItem(String chargeDate, String chargeDescription, String chargeCredit,
                               String walletCredit, String paymentType) {
        this.chargeDate = chargeDate;
        this.chargeDescription = chargeDescription;
        this.chargeCredit = chargeCredit;
        this.walletCredit = walletCredit;
        this.paymentType = paymentType;
    }
}
