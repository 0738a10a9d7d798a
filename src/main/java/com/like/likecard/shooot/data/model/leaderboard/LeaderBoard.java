/*
 * Holds one user's leaderboard row: name parts, photo and id, guess tallies split into won, lost,
 * pending and total, a balance, a gift count and a list of gift image strings. The tallies are
 * independent fields, so nothing checks that won, lost and pending add up to the total, or that
 * the gift count matches the list size. Only the last name and the gift image list behave as more
 * than plain storage.
 */
package com.like.likecard.shooot.data.model.leaderboard;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderBoard implements Serializable {

    private int balanceOfGuesses;
    private int countOfGifts;
    private String displayName;
    private String firstName;
    private String lastName;
    private int lostGuesses;
    private int pendingGuesses;
    private int totalGuesses;
    private String userId;
    private String userPhoto;
    private int winGuesses;
    /**
     * Starts as an empty list, so a fresh row returns an empty list rather than null until
     * setGiftImages replaces it. The getter hands back this same list, so any change a caller
     * makes to it changes the row.
     */
    private ArrayList<String> giftImages=new ArrayList<>();

    public int getBalanceOfGuesses() {
        return balanceOfGuesses;
    }

    public int getCountOfGifts() {
        return countOfGifts;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public ArrayList<String> getGiftImages() {
        return giftImages;
    }

    public String getLastName() {
        // As in UserGuess, a null last name reads back as a single space.
        return lastName==null?" ":lastName;
    }

    public int getLostGuesses() {
        return lostGuesses;
    }

    public int getPendingGuesses() {
        return pendingGuesses;
    }

    public int getTotalGuesses() {
        return totalGuesses;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getWinGuesses() {
        return winGuesses;
    }

    public void setBalanceOfGuesses(int balanceOfGuesses) {
        this.balanceOfGuesses = balanceOfGuesses;
    }

    public void setCountOfGifts(int countOfGifts) {
        this.countOfGifts = countOfGifts;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGiftImages(ArrayList<String> giftImages) {
        this.giftImages = giftImages;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLostGuesses(int lostGuesses) {
        this.lostGuesses = lostGuesses;
    }

    public void setPendingGuesses(int pendingGuesses) {
        this.pendingGuesses = pendingGuesses;
    }

    public void setTotalGuesses(int totalGuesses) {
        this.totalGuesses = totalGuesses;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setWinGuesses(int winGuesses) {
        this.winGuesses = winGuesses;
    }
}
