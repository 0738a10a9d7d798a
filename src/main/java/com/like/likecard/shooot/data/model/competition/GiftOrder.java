/*
 * Describes one gift order placed for a competition: ids and integer codes for the product and
 * gift, the two teams, text fields for timestamps, messages, a serial number and its code, usage
 * notes, gift display data, and a delivery address. Every one of the 23 fields has a getter and
 * setter that pass values through unchanged, and nothing checks how the fields relate to one
 * another. The address field uses AddressRequest from the requests package, so the order and the
 * request share that class, and any change to AddressRequest also changes the shape of an order.
 * Java serialization of an order succeeds only if the non-null Team and AddressRequest instances
 * it holds are Serializable.
 */
package com.like.likecard.shooot.data.model.competition;

import com.like.likecard.shooot.data.model.requests.AddressRequest;

import java.io.Serializable;

public class GiftOrder  implements Serializable {
    /**
     * Nine ints that read 0 when unset; productType and giftType are bare codes with no constants
     * or checks here, and coinsValue is an int, while Profile keeps coins as a String.
     */
    private int id, competitionId, giftPriorty, userRank, productType ,productId, orderId, coinsValue, giftType;
    /**
     * Stored as given; homeTeam and awayTeam are not kept in sync with any Match.
     */
    private Team homeTeam, awayTeam;
    /**
     * Eleven strings that stay null until set; createdAt and updatedAt are unparsed text, so
     * ordering orders by time needs parsing elsewhere.
     */
    private String createdAt, updatedAt, competitionName, bannerUrl,  message, serailNumber, serailNumberCode, howToUse, giftName, giftImage , redirectUrl;
    /**
     * The stored AddressRequest is the same object passed to setAddress, so changing it later also
     * changes this order.
     */
    private AddressRequest address;

    /**
     * Returns the stored object itself, not a copy, or null if none was set.
     */
    public AddressRequest getAddress() {
        return address;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getCoinsValue() {
        return coinsValue;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * The spelling matches NotificationData, so code that copies values between the two can pair
     * fields by name.
     */
    public int getGiftPriorty() {
        return giftPriorty;
    }

    public int getGiftType() {
        return giftType;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public String getHowToUse() {
        return howToUse;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The accessor names repeat the field spelling exactly, so a rename must touch the field,
     * getter and setter together.
     */
    public String getSerailNumber() {
        return serailNumber;
    }

    public String getSerailNumberCode() {
        return serailNumberCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCoinsValue(int coinsValue) {
        this.coinsValue = coinsValue;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPriorty(int giftPriorty) {
        this.giftPriorty = giftPriorty;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHowToUse(String howToUse) {
        this.howToUse = howToUse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSerailNumber(String serailNumber) {
        this.serailNumber = serailNumber;
    }

    public void setSerailNumberCode(String serailNumberCode) {
        this.serailNumberCode = serailNumberCode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }
}
