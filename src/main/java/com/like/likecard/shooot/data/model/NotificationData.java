/*
 * Carries the payload of one notification: a competition id, a gift priority, a rank, and the
 * gift's name and image reference. Each field is set and read as is.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class NotificationData implements Serializable {
    /**
     * Ints read 0 until set, so a 0 competitionId cannot be told apart from a missing one.
     */
    private int competitionId, giftPriorty;
    private String giftNameEn , giftImage;
    /**
     * Same field name as in GiftOrder, but nothing links the two classes.
     */
    private int userRank ;

    public int getCompetitionId() {
        return competitionId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftNameEn() {
        return giftNameEn;
    }

    public int getGiftPriorty() {
        return giftPriorty;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftNameEn(String giftNameEn) {
        this.giftNameEn = giftNameEn;
    }

    public void setGiftPriorty(int giftPriorty) {
        this.giftPriorty = giftPriorty;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }
}
