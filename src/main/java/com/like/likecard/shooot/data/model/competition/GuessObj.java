/*
 * Holds one guess: the home and away team ids, a goal count for each side, and a player list for
 * each team. All fields are plain getter/setter pairs with no checks, so nothing stops negative
 * goals or team ids that match no team.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;
import java.util.ArrayList;

public class GuessObj implements Serializable {
    /**
     * Ints default to 0, so a guess that was never filled in reads as 0-0 between team id 0 and
     * team id 0.
     */
    private int homeTeamId, awayTeamId, goalsHome , goalsAway;
    /**
     * Both player lists stay null until set, and nothing links their length to goalsHome or
     * goalsAway.
     */
    private ArrayList<Player> homeTeamPlayers ;
    private ArrayList<Player> awayTeamPlayers ;

    public int getAwayTeamId() {
        return awayTeamId;
    }

    /**
     * The getter returns the stored list itself, so edits through it change this guess.
     */
    public ArrayList<Player> getAwayTeamPlayers() {
        return awayTeamPlayers;
    }

    public int getGoalsAway() {
        return goalsAway;
    }

    public int getGoalsHome() {
        return goalsHome;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public ArrayList<Player> getHomeTeamPlayers() {
        return homeTeamPlayers;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public void setAwayTeamPlayers(ArrayList<Player> awayTeamPlayers) {
        this.awayTeamPlayers = awayTeamPlayers;
    }

    public void setGoalsAway(int goalsAway) {
        this.goalsAway = goalsAway;
    }

    public void setGoalsHome(int goalsHome) {
        this.goalsHome = goalsHome;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamPlayers(ArrayList<Player> homeTeamPlayers) {
        this.homeTeamPlayers = homeTeamPlayers;
    }
}
