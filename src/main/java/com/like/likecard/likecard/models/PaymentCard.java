/*
 * Mutable, serializable holder for payment card details, each field bound by Gson's
 * @SerializedName to a JSON key of the same name, so renaming a Java field leaves the JSON mapping
 * intact. Getters and setters pass values through unchanged, except getCardNumber, which strips
 * spaces.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentCard implements Serializable{
    @SerializedName("cardHolder")
    private String cardHolder;
    @SerializedName("cardIssuer")
    private String cardIssuer;
    @SerializedName("cardIssuerCountry")
    private String cardIssuerCountry;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardScheme")
    private String cardScheme;
    @SerializedName("cvvCode")
    private String cvvCode;
    @SerializedName("expiredDate")
    private String expiredDate;


    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public String getCardIssuerCountry() {
        return cardIssuerCountry;
    }

    public String getCardNumber() {
        // Strips every space, so a stored "1234 5678" comes back as "12345678"; throws
        // NullPointerException if no number was set.
        return cardNumber.replace(" ","");
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getCvvCode() {
        return cvvCode;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public void setCardIssuerCountry(String cardIssuerCountry) {
        this.cardIssuerCountry = cardIssuerCountry;
    }

    public void setCardNumber(String cardNumber) {
        // Stores the value as given, spaces included; only the getter removes them.
        this.cardNumber = cardNumber;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so the card number keeps any spaces the getter would strip and
        // unset fields print as null; issuer, issuer country and scheme are left out.
        return "Card info:\r\nCard number = " + this.cardNumber + "\r\nExpired date = " + this.expiredDate +
                "\r\nCard holder = " + this.cardHolder + "\r\nCVV code = " +this.cvvCode;
    }
}
