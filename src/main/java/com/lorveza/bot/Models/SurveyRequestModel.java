/*
 * Carries the three ids used for a survey request, a session id, a long survey id and a story id,
 * each set and read through plain accessors.
 */
package com.lorveza.bot.Models;

public class SurveyRequestModel {
    private String sessionId;
    private String longSurveyId;
    private String storyId;

    public String getSessionId() {
        return sessionId;
    }

    public String getLongSurveyId() {
        return this.longSurveyId;
    }

    public String getStoryId(){
        return storyId;
    }

    public void setSessionId(String senderId) {
        this.sessionId = senderId;
    }

    public void setLongSurveyId(String longSurveyId) {
        this.longSurveyId = longSurveyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
