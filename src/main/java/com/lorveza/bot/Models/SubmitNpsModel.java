/*
 * Carries one NPS score submission: client, sender, story and conversation ids, the question
 * template id and the score, all stored as plain strings with no checks.
 */
package com.lorveza.bot.Models;

public class SubmitNpsModel {

    private String LongClientId;
    private String senderId;
    private String storyId;
    private String conversationId;
    private String npsQuestionTemplateLongId;
    /**
     * Kept as a String rather than a number, so any range or numeric check must happen where the
     * value is produced or read.
     */
    private String score;


    public String getLongClientId() {
        return LongClientId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getNpsQuestionTemplateLongId() {
        return npsQuestionTemplateLongId;
    }

    public String getScore() {
        return score;
    }

    public void setLongClientId(String longClientId) {
        LongClientId = longClientId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setNpsQuestionTemplateLongId(String npsQuestionTemplateLongId) {
        this.npsQuestionTemplateLongId = npsQuestionTemplateLongId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
