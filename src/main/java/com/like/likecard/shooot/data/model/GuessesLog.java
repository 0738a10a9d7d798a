/*
 * Records one entry of a guess-balance history: how many guesses changed, two integer codes, text
 * timestamps, a description and the competition involved. Every field has a getter and a setter
 * that stores the value unchanged, and nothing relates the fields to one another.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class GuessesLog implements Serializable {
    /**
     * All three default to 0 when never set, and no constants or checks here limit which values
     * are allowed.
     */
    private int guessesCount , operation ,reason ;
    /**
     * The timestamps here and in expiredAt are kept as strings, so comparing or sorting them needs
     * parsing elsewhere.
     */
    private String createdAt ;
    private String description ;
    private String expiredAt;
    private String competitionName;
    /**
     * Its getter and setter use the same spelling as the field, so a rename has to change all
     * three together.
     */
    private int competitonId;

    public String getCompetitionName() {
        return competitionName;
    }

    public int getCompetitonId() {
        return competitonId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public int getGuessesCount() {
        return guessesCount;
    }

    public int getOperation() {
        return operation;
    }

    public int getReason() {
        return reason;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setCompetitonId(int competitonId) {
        this.competitonId = competitonId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setGuessesCount(int guessesCount) {
        this.guessesCount = guessesCount;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
