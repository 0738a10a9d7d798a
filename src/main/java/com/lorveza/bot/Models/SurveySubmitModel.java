/*
 * Carries one survey submission: sender id, survey definition id, channel id, a comment, a story
 * id and a list of answers. Each answer holds a question template id, a numeric answer and a text
 * answer. All values are stored as given, with no checks.
 */
package com.lorveza.bot.Models;

import java.util.List;

public class SurveySubmitModel {

    private String senderID;
    private String longSurveyDefinitionId;
    /**
     * A primitive int, so an unset channel id reads 0.
     */
    private int channelId;
    private String comment;
    private List<QuestionsAnswer> questionsAnswers;
    private String storyId;

    public String getSenderID() {
        return senderID;
    }

    public String getLongSurveyDefinitionId() {
        return longSurveyDefinitionId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getComment() {
        return comment;
    }

    public List<QuestionsAnswer> getQuestionsAnswers() {
        return questionsAnswers;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public void setLongSurveyDefinitionId(String longSurveyDefinitionId) {
        this.longSurveyDefinitionId = longSurveyDefinitionId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setQuestionsAnswers(List<QuestionsAnswer> questionsAnswers) {
        this.questionsAnswers = questionsAnswers;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    /**
     * surveyQuestionTemplateId has the same name and type as the field in
     * SurveyResponseModel.SurveyQuestion. The answer field is an int that defaults to 0, while
     * answerText is a String that defaults to null, so an answer can carry a number, text or both.
     */
    public static class QuestionsAnswer {
        private int surveyQuestionTemplateId;
        private int answer;
        private String answerText;

        public int getSurveyQuestionTemplateId() {
            return surveyQuestionTemplateId;
        }

        public int getAnswer() {
            return answer;
        }

        public String getAnswerText() {
            return answerText;
        }

        public void setSurveyQuestionTemplateId(int surveyQuestionTemplateId) {
            this.surveyQuestionTemplateId = surveyQuestionTemplateId;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public void setAnswerText(String answerText) {
            this.answerText = answerText;
        }
    }

}
