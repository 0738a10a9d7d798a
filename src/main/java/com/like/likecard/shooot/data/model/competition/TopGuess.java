/*
 * Records one guessed score line, a home score and an away score, together with how many guesses
 * chose it.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class TopGuess implements Serializable {

    private int awayScore;
    /**
     * countOfGuesses has no link to the scores, and its setter stores any int, including zero or a
     * negative number.
     */
    private int countOfGuesses;
    private int homeScore;

    public int getAwayScore() {
        return awayScore;
    }

    public int getCountOfGuesses() {
        return countOfGuesses;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setCountOfGuesses(int countOfGuesses) {
        this.countOfGuesses = countOfGuesses;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }
}
