/*
 * Carries a score guess (home and away scores plus integer goal-maker ids) and can flatten it into
 * a string map with toMap.
 */
package com.like.likecard.shooot.data.model.requests;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestGuess implements Serializable {
    /**
     * Both scores start at 0, so a side that is never set is reported as "0".
     */
    private int homeScore = 0;
    private int awayScore = 0;
    private List<Integer> goalMakers;

    public int getAwayScore() {
        return awayScore;
    }

    public List<Integer> getGoalMakers() {
        return goalMakers;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setGoalMakers(List<Integer> goalMakers) {
        this.goalMakers = goalMakers;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }


    public Map<String, String> toMap() {
        HashMap<String, String> param = new HashMap<>();
        param.put("homeScore", String.valueOf(homeScore));
        param.put("awayScore", String.valueOf(awayScore));
        // goalMakers must be set before toMap, because a null list makes toString throw
        // NullPointerException; a list [7, 9] becomes the single string "[7, 9]".
        param.put("goalMakers", goalMakers.toString());
        return param;
    }

}
