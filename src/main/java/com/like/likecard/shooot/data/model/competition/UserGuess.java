/*
 * Holds one user's guess record: id and photo, name parts, a guess count, a gift priority, a
 * last-update string and a winner flag. Every field passes through its getter unchanged except the
 * last name.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class UserGuess implements Serializable {

    private int countGuesses;
    private String displayName;
    private String firstName;
    private int giftPrioity;
    private String lastName;
    /**
     * lastUpdate is kept as a raw string, and nothing here parses it.
     */
    private String lastUpdate;
    private String userId;
    private String userPhoto;
    private boolean isWinner;

    public int getCountGuesses() {
        return countGuesses;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGiftPrioity() {
        return giftPrioity;
    }

    public String getLastName() {
         // A null last name becomes a single space, so joining the name parts never yields the
         // text "null". For example, with firstName "Ana" and no last name, firstName + " " +
         // getLastName() gives "Ana  ".
         return lastName==null?" ":lastName;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public void setCountGuesses(int countGuesses) {
        this.countGuesses = countGuesses;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGiftPrioity(int giftPrioity) {
        this.giftPrioity = giftPrioity;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setWinner(boolean winner) {
        isWinner = winner;
    }
}
