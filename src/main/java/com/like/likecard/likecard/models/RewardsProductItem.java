/*
 * Serializable reward draw entry with public fields for price, draw progress, status, winner and
 * order data. statusId and startTime are numeric, the draw counts are strings, and time_remaining
 * holds the countdown.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class RewardsProductItem implements Serializable {
    public String id;
    public String name;
    public String price;
    public String image;
    public String drawsTitle;
    public String drawTarget;
    public String drawsCount;
    public String drawQty;
    public String drawSoldQty;
    public int statusId;
    public String statusTitle;
    public String description;
    public boolean select;
    public String winnerName;
    public String productType;
    public String countryImage;
    public String orderId;
    public long startTime;

    public RewardsProductTimeRemainingItem time_remaining;
}
