/*
 * Stores a team id and that team's value for one statistic.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class StatisticTeam implements Serializable {
    private int teamID;
    private String value;

    public int getTeamID() {
        return teamID;
    }

    public String getValue() {
        // Strips every percent sign, so a stored "45%" is returned as "45" while the field itself
        // keeps the sign.
        return value.replace("%","");
    }

    public void setTeamID(int teamID) {
        this.teamID = teamID;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
