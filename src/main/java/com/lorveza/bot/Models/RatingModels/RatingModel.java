/*
 * Holds a rating payload as plain strings: a recipient id, an id and a list of question entries,
 * each with a type, question text and a QuestionID. No field has a default, so every getter
 * returns null until its setter runs. The nested QuestionsBean is a separate class from
 * RatingRequestModel.QuestionsBean, which keeps type and id as Integer.
 */
package com.lorveza.bot.Models.RatingModels;

import java.util.List;

public class RatingModel {

    private String recepient_id;
    private String _id;
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public String getRecepient_id() {
        return recepient_id;
    }

    public String get_id() {
        return _id;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setRecepient_id(String recepient_id) {
        this.recepient_id = recepient_id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public static class QuestionsBean {

        private String type;
        private String question;
        private String QuestionID;

        public String getQuestion() {
            return question;
        }

        public String getQuestionID() {
            return QuestionID;
        }

        public String getType() {
            return type;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionID(String QuestionID) {
            this.QuestionID = QuestionID;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
