/*
 * Gathers everything about one competition in a single object: its name and guess window, counters
 * for guesses and participants, the league and match it refers to, the user's own guesses, other
 * users' guesses, participants, gifts, the result, and several flags. Each value is stored exactly
 * as given; nothing keeps the counters consistent, so totalGuesses need not equal correctGuesses
 * plus wrongGuesses, and remainingguesses is not derived from maxNumberOfGuesses. Getters for the
 * list fields return the stored ArrayList itself, so anything the caller adds or removes changes
 * this Competition. For Java serialization to succeed, every non-null nested object (Team, Match,
 * GuessObj, UserGuess, Joiner, Gift, GuessResult) must be Serializable; otherwise writing the
 * object throws NotSerializableException.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;
import java.util.ArrayList;

public class Competition implements Serializable {
    /**
     * The guess window bounds are raw strings, and this class never parses or compares them.
     */
    private String name, startGuessDate, lastGuessDate, leagueName;
    /**
     * Eleven int fields that default to 0 when unset, so 0 also stands for missing; type is a bare
     * code with no constants or checks here.
     */
    private int type, remainingguesses, leagueId, correctGuesses, wrongGuesses,totalGuesses, id, maxNumberOfGuesses,giftLogId, giftPriority,joinnersCount;
    /**
     * Typed as Team, and kept separately from leagueId and leagueName, which are not updated when
     * this object changes.
     */
    private Team league;
    private Match match;
    /**
     * These three lists stay null until set, so callers must check for null before iterating.
     */
    private ArrayList<GuessObj> yourGuess;
    private ArrayList<UserGuess> otherGuesses;
    private ArrayList<Joiner> joinners;
    private GuessResult guessResult;
    /**
     * Accessors are isArchive/setArchive and isWinner/setWinner, not isIsArchive or isIsWinner.
     */
    private boolean enableTopGuesses, enableLastGuesses,isArchive, isWinner;
    private ArrayList<Gift> gifts;
    private String redirectUrl , bannerUrl;
    /**
     * The only public field and the only long one, so it can be assigned directly, bypassing
     * setStartTime; nothing here derives it from startGuessDate.
     */
    public long startTime;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getCorrectGuesses() {
        return correctGuesses;
    }

    public int getGiftLogId() {
        return giftLogId;
    }

    public int getGiftPriority() {
        return giftPriority;
    }

    /**
     * The gift list is returned directly, not copied, so changes made through it affect this
     * Competition.
     */
    public ArrayList<Gift> getGifts() {
        return gifts;
    }

    public GuessResult getGuessResult() {
        return guessResult;
    }

    public int getId() {
        return id;
    }

    public ArrayList<Joiner> getJoinners() {
        return joinners;
    }

    public int getJoinnersCount() {
        return joinnersCount;
    }

    public String getLastGuessDate() {
        return lastGuessDate;
    }

    public Team getLeague() {
        return league;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public Match getMatch() {
        return match;
    }

    public int getMaxNumberOfGuesses() {
        return maxNumberOfGuesses;
    }

    public String getName() {
        return name;
    }

    public ArrayList<UserGuess> getOtherGuesses() {
        return otherGuesses;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The accessor spelling follows the field, so a rename must change both.
     */
    public int getRemainingguesses() {
        return remainingguesses;
    }

    public String getStartGuessDate() {
        return startGuessDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalGuesses() {
        return totalGuesses;
    }

    public int getType() {
        return type;
    }

    public int getWrongGuesses() {
        return wrongGuesses;
    }

    /**
     * Returns the stored list, or null if setYourGuess was never called.
     */
    public ArrayList<GuessObj> getYourGuess() {
        return yourGuess;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public boolean isEnableLastGuesses() {
        return enableLastGuesses;
    }

    public boolean isEnableTopGuesses() {
        return enableTopGuesses;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public void setArchive(boolean archive) {
        // The parameter is named archive, so it can be assigned to isArchive without this.
        isArchive = archive;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCorrectGuesses(int correctGuesses) {
        this.correctGuesses = correctGuesses;
    }

    public void setEnableLastGuesses(boolean enableLastGuesses) {
        this.enableLastGuesses = enableLastGuesses;
    }

    public void setEnableTopGuesses(boolean enableTopGuesses) {
        this.enableTopGuesses = enableTopGuesses;
    }

    public void setGiftLogId(int giftLogId) {
        this.giftLogId = giftLogId;
    }

    public void setGiftPriority(int giftPriority) {
        this.giftPriority = giftPriority;
    }

    public void setGifts(ArrayList<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setGuessResult(GuessResult guessResult) {
        this.guessResult = guessResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinners(ArrayList<Joiner> joinners) {
        this.joinners = joinners;
    }

    public void setJoinnersCount(int joinnersCount) {
        this.joinnersCount = joinnersCount;
    }

    public void setLastGuessDate(String lastGuessDate) {
        this.lastGuessDate = lastGuessDate;
    }

    public void setLeague(Team league) {
        this.league = league;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMaxNumberOfGuesses(int maxNumberOfGuesses) {
        this.maxNumberOfGuesses = maxNumberOfGuesses;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherGuesses(ArrayList<UserGuess> otherGuesses) {
        this.otherGuesses = otherGuesses;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRemainingguesses(int remainingguesses) {
        this.remainingguesses = remainingguesses;
    }

    public void setStartGuessDate(String startGuessDate) {
        this.startGuessDate = startGuessDate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalGuesses(int totalGuesses) {
        this.totalGuesses = totalGuesses;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWinner(boolean winner) {
        // The parameter is named winner, so it can be assigned to isWinner without this.
        isWinner = winner;
    }

    public void setWrongGuesses(int wrongGuesses) {
        this.wrongGuesses = wrongGuesses;
    }

    public void setYourGuess(ArrayList<GuessObj> yourGuess) {
        this.yourGuess = yourGuess;
    }
}
