/*
 * Describes a survey reply: whether the survey is enabled, its definition and its questions. The
 * definition gives ids, a title and a bot flag; each question gives its template id, its
 * definition id, a question and a questionAr text, an order number and a type id. The enabled and
 * bot flags are boxed Booleans but are set through primitive boolean setters, so they are null
 * until set and cannot be set back to null through those setters.
 */
package com.lorveza.bot.Models;

import java.util.List;

public class SurveyResponseModel {
    private List<SurveyQuestion> surveyQuestions;
    /**
     * Null until set or filled in, so unboxing getIsSurveyEnabled() into a boolean throws
     * NullPointerException; check for null first.
     */
    private Boolean isSurveyEnabled;
    private SurveyDefinition surveyDefinition;


    public List<SurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public Boolean getIsSurveyEnabled() {
        return isSurveyEnabled;
    }

    public SurveyDefinition getSurveyDefinition() {
        return surveyDefinition;
    }

    public void setIsSurveyEnabled(boolean isSurveyEnabled) {
        this.isSurveyEnabled = isSurveyEnabled;
    }

    public void setSurveyDefinition(SurveyDefinition surveyDefinition) {
        this.surveyDefinition = surveyDefinition;
    }

    public void setSurveyQuestions(List<SurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    public static class SurveyDefinition {
        private int clientId;
        private int surveyDefinitionId;
        private String title;
        /**
         * Spelled longSurviesDefinitionId, so code and data must use that exact spelling, which
         * differs from longSurveyDefinitionId in SurveySubmitModel.
         */
        private String longSurviesDefinitionId;
        private Boolean isBot;

        public int getClientId() {
            return clientId;
        }

        public int getSurveyDefinitionId() {
            return surveyDefinitionId;
        }

        public String getTitle() {
            return title;
        }

        public String getLongSurviesDefinitionId() {
            return longSurviesDefinitionId;
        }

        public Boolean getIsBot() {
            return isBot;
        }

        public void setClientId(int clientId) {
            this.clientId = clientId;
        }

        public void setSurveyDefinitionId(int surveyDefinitionId) {
            this.surveyDefinitionId = surveyDefinitionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLongSurviesDefinitionId(String longSurviesDefinitionId) {
            this.longSurviesDefinitionId = longSurviesDefinitionId;
        }

        public void setIsBot(boolean isBot) {
            this.isBot = isBot;
        }
    }

    public static class SurveyQuestion {
        private int surveyQuestionTemplateId;
        private int surveyDefinitionId;
        private String question;
        private String questionAr;
        /**
         * Primitive int fields like this one read 0 when never set, so 0 cannot be told apart from
         * a missing value.
         */
        private int questionOrder;
        private int questionTypeId;

        public int getSurveyQuestionTemplateId() {
            return surveyQuestionTemplateId;
        }

        public int getSurveyDefinitionId() {
            return surveyDefinitionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionAr() { return questionAr; }

        public int getQuestionOrder(){
            return questionOrder;
        }

        public int getQuestionTypeId(){
            return questionTypeId;
        }

        public void setSurveyQuestionTemplateId(int surveyQuestionTemplateId) {
            this.surveyQuestionTemplateId = surveyQuestionTemplateId;
        }

        public void setSurveyDefinitionId(int surveyDefinitionId) {
            this.surveyDefinitionId = surveyDefinitionId;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionAr(String questionAr) {
            this.questionAr = questionAr;
        }

        public void setQuestionOrder(int questionOrder) {
            this.questionOrder = questionOrder;
        }

        public void setQuestionTypeId(int questionTypeId) {
            this.questionTypeId = questionTypeId;
        }
    }

}
