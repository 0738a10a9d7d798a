/*
 * Represents one earlier meeting between two teams: a record id, a match id, a start date string
 * and the two Team objects. It has getters only.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class HeadToHead implements Serializable {
    /**
     * With no setters, these fields are filled only by code that writes fields directly, such as
     * Java deserialization; otherwise they stay 0 or null.
     */
    private int id,matchId;
    private String startDate;
    private Team homeTeam,awayTeam;

    public Team getAwayTeam() {
        return awayTeam;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public int getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getStartDate() {
        return startDate;
    }
}
