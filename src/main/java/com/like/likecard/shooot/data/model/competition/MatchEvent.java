/*
 * Holds one match event as plain integer codes for type, details, team and timing, plus a primary
 * player and an optional assisting player. Every field has a getter and setter with no checks, so
 * any value a caller sets, including a null player, comes back unchanged.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class MatchEvent implements Serializable {

    private int type;
    private int details;

    private int teamId;

    /**
     * time and extraTime are kept apart and nothing here adds them, so a caller that needs one
     * clock value must combine the two itself.
     */
    private int time;
    private int extraTime;

    private Player player;
    private Player assist;

    public Player getAssist() {
        return assist;
    }

    public int getDetails() {
        return details;
    }

    public int getExtraTime() {
        return extraTime;
    }

    public Player getPlayer() {
        return player;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAssist(Player assist) {
        this.assist = assist;
    }

    public void setDetails(int details) {
        this.details = details;
    }

    public void setExtraTime(int extraTime) {
        this.extraTime = extraTime;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
