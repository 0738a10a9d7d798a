/*
 * Carries the same integer event codes and timing as MatchEvent, but every person reference, the
 * team included, is a PlayerFire instead of a Player, and there is no integer team id. Getters and
 * setters pass references straight through with no checks.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class MatchEventFire implements Serializable {

    private int type;
    private int details;

    private int time;
    private int extraTime;

    private PlayerFire player;
    private PlayerFire assist;
    /**
     * The team is held as a PlayerFire object rather than a number, so any team lookup goes
     * through that object.
     */
    private PlayerFire team;

    public PlayerFire getAssist() {
        return assist;
    }

    public int getDetails() {
        return details;
    }

    public int getExtraTime() {
        return extraTime;
    }

    public PlayerFire getPlayer() {
        return player;
    }

    public PlayerFire getTeam() {
        return team;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAssist(PlayerFire assist) {
        this.assist = assist;
    }

    public void setDetails(int details) {
        this.details = details;
    }

    public void setExtraTime(int extraTime) {
        this.extraTime = extraTime;
    }

    public void setPlayer(PlayerFire player) {
        this.player = player;
    }

    public void setTeam(PlayerFire team) {
        this.team = team;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
