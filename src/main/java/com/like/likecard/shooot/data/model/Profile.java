/*
 * Stores a user's profile: name parts, contact and photo, a coin amount, a guess balance, a
 * blocked flag, country codes and a currency with its rate. Every field has a getter and setter
 * that pass values through unchanged, except getLastName, which replaces null with a single space.
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field makes previously serialized Profile objects unreadable.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class Profile implements Serializable {
    /**
     * coins is a String here, while GiftOrder keeps coinsValue as an int, so arithmetic on it
     * needs parsing first.
     */
    private String firstName ,email ,id ,lastName ,photoUrl ,bio ,coins;
    /**
     * A plain int with no bounds check, so a setter call can store a negative balance.
     */
    private int guessesBalance ;
    private String createdAt ,updatedAt;
    /**
     * The accessors are named isBlocked and setBlocked, not isIsBlocked, which matters to any tool
     * that maps properties by accessor name.
     */
    private boolean isBlocked;
    private String countryCode , countryName, countryAlpha3Code , countryAlpha2Code , currency;
    /**
     * A double, so rate calculations pick up binary rounding; for example, 0.1 is not stored
     * exactly.
     */
    private double currencyRate;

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

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGuessesBalance() {
        return guessesBalance;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        // A null lastName comes back as " ", never null, so first + " " + last with no last name
        // yields "Ann  " with two trailing spaces, and callers cannot tell an unset name from a
        // name set to one space. getFirstName has no such fallback and can return null.
        return lastName == null ? " " : lastName;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuessesBalance(int guessesBalance) {
        this.guessesBalance = guessesBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
