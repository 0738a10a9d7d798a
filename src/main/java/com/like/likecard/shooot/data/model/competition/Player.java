/*
 * Describes a player within a match: identity, photo, squad and card codes, goal tallies, a player
 * number, and home and substitution flags. Most fields have a getter and a setter. cardType,
 * playerNumber and isSubstituted have only getters, and select is a public field that callers read
 * and write directly.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Player implements Serializable {

    private int id;
    private String name;
    private String photo;

    private int cardType;
    private int squadType;

    /**
     * goalCount, goals and ownGoals are separate fields, and none is derived from another, so each
     * must be set on its own.
     */
    private int goalCount;
    private int goals;
    private int ownGoals;

    private int playerNumber;
    private int playerId;

    /**
     * The accessors for this flag are named isHome() and setHome(), not after the field.
     */
    private boolean isHome;
    private boolean isSubstituted;

    /**
     * select has no accessor, so callers toggle it directly, and it starts as false.
     */
    public boolean select;

    public int getCardType() {
        return cardType;
    }

    /**
     * Returns goalCount as stored, including a count of zero.
     */
    public int getGoalCount() {

        return goalCount;
    }

    public int getGoals() {
        return goals;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOwnGoals() {
        return ownGoals;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public int getSquadType() {
        return squadType;
    }

    public boolean isHome() {
        return isHome;
    }

    public boolean isSubstituted() {
        return isSubstituted;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnGoals(int ownGoals) {
        this.ownGoals = ownGoals;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setSquadType(int squadType) {
        this.squadType = squadType;
    }
}
