/*
 * Pairs the two LineupTeam objects for a match; with only getters, both stay null until filled
 * directly.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Lineups implements Serializable {
    private LineupTeam homeTeam;
    private LineupTeam awayTeam;

    public LineupTeam getAwayTeam() {
        return awayTeam;
    }

    public LineupTeam getHomeTeam() {
        return homeTeam;
    }
}
