/*
 * Pairs one statistic, named by its type string, with the home and the away team's values for it,
 * each held as a StatisticTeam.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Statistic implements Serializable {

    /**
     * Both team fields start as null and the setters accept null, so callers must check them
     * before reading a value.
     */
    private String type;
    private StatisticTeam homeTeam;
    private StatisticTeam awayTeam;

    public StatisticTeam getAwayTeam() {
        return awayTeam;
    }

    public StatisticTeam getHomeTeam() {
        return homeTeam;
    }

    public String getType() {
        return type;
    }

    public void setAwayTeam(StatisticTeam awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setHomeTeam(StatisticTeam homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setType(String type) {
        this.type = type;
    }
}
