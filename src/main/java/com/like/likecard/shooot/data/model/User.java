/*
 * Stores a user account with the same country, currency, coin, balance and blocked fields as
 * Profile, but with a single displayName in place of first and last names. Every field has a plain
 * getter and setter, and no getter substitutes a default, so unset strings come back null. The two
 * classes share no supertype, so copying data between them has to be done field by field.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Eight string fields, coins among them, so a coin amount read here needs parsing before any
     * arithmetic.
     */
    private String id, photoUrl, createdAt, updatedAt, email, displayName, bio, coins;
    /**
     * Exposed through isBlocked and setBlocked, the same accessor names Profile uses.
     */
    private boolean isBlocked;
    private String countryCode, countryName, countryAlpha3Code, countryAlpha2Code, currency;
    /**
     * Stored as a double, so conversions with it carry binary floating-point rounding.
     */
    private double currencyRate;
    /**
     * No lower bound is enforced; the setter stores whatever int it gets.
     */
    private int guessesBalance;

    public String getBio() {
        return bio;
    }

    public String getCoins() {
        return coins;
    }

    public String getCountryAlpha2Code() {
        return countryAlpha2Code;
    }

    public String getCountryAlpha3Code() {
        return countryAlpha3Code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public double getCurrencyRate() {
        return currencyRate;
    }

    public String getDisplayName() {
        // Unlike Profile.getLastName, this returns null when unset, so display code must handle
        // null itself.
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public int getGuessesBalance() {
        return guessesBalance;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBlocked(boolean blocked) {
        // The parameter is named blocked, so it can be assigned to isBlocked without this.
        isBlocked = blocked;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCountryAlpha2Code(String countryAlpha2Code) {
        this.countryAlpha2Code = countryAlpha2Code;
    }

    public void setCountryAlpha3Code(String countryAlpha3Code) {
        this.countryAlpha3Code = countryAlpha3Code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyRate(double currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuessesBalance(int guessesBalance) {
        this.guessesBalance = guessesBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
