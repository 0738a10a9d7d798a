package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A team of a match, or a league (id, name, logo). Filters mark a chosen one with select.
 */
public class Team implements Serializable {
    private int id;
    private String name;
    private String displayName;
    private String logo;
    private int goals;
    private int penaltyGoals;
    private ArrayList<String> goalScorer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getPenaltyGoals() {
        return penaltyGoals;
    }

    public void setPenaltyGoals(int penaltyGoals) {
        this.penaltyGoals = penaltyGoals;
    }

    public ArrayList<String> getGoalScorer() {
        return goalScorer;
    }

    public void setGoalScorer(ArrayList<String> goalScorer) {
        this.goalScorer = goalScorer;
    }

    /**
     * Set by the filter dialog when the team or league is ticked.
     */
    public boolean select;
}
