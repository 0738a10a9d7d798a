/*
 * Models one match: id, winner team id, a status code, both teams, a start date and venue as
 * strings, a competition flag and period data. Every field except periods has a setter; periods
 * can only be filled by code that writes fields directly, such as Java deserialization. No checks
 * are made, so winnerTeamId need not match either team's id.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Match implements Serializable {
    /**
     * status is a bare int with no constants here, and every int reads 0 when unset, so a 0
     * winnerTeamId can also mean no value was stored.
     */
    private int id,winnerTeamId,status;
    private Team homeTeam,awayTeam;
    private String startDate,venueName;
    /**
     * Its accessors keep the field's spelling, isHasCompetiton and setHasCompetiton, so a rename
     * must change all three.
     */
    private boolean hasCompetiton;
    private Periods periods;

    public Team getAwayTeam() {
        return awayTeam;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public int getId() {
        return id;
    }

    public Periods getPeriods() {
        // Returns null unless periods was written directly, because this class has no setter for
        // it.
        return periods;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getVenueName() {
        return venueName;
    }

    public int getWinnerTeamId() {
        return winnerTeamId;
    }

    public boolean isHasCompetiton() {
        return hasCompetiton;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setHasCompetiton(boolean hasCompetiton) {
        this.hasCompetiton = hasCompetiton;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setWinnerTeamId(int winnerTeamId) {
        this.winnerTeamId = winnerTeamId;
    }
}
