/*
 * Carries a rating request made of sender and recipient ids and a list of questions, where each
 * question keeps its answer as a rating, an option value or free text. The question list is
 * created on first read. Each question's numeric fields are boxed, so an unset value can be told
 * apart from a real one, but getRating hides that difference by returning 0.
 */
package com.lorveza.bot.Models.RatingModels;

import java.util.ArrayList;
import java.util.List;

public class RatingRequestModel {

    private String recepient_id;
    private List<QuestionsBean> questions;
    private String sender_id;

    /**
     * Creates and stores an empty ArrayList when the field is null, so callers can add to the
     * returned list directly and later calls return that same list; setQuestions(null) makes the
     * next call create a fresh one.
     */
    public List<QuestionsBean> getQuestions() {
        if (questions==null)
            questions = new ArrayList<>();
        return questions;
    }

    public String getRecepient_id() {
        return recepient_id;
    }
    public String getSender_id() {
        return sender_id;
    }


    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setRecepient_id(String recepient_id) {
        this.recepient_id = recepient_id;
    }
    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    /**
     * The Integer fields start as null. getId and getType unbox them and throw a
     * NullPointerException if they were never set; getOption returns null until an option is
     * chosen.
     */
    public static class QuestionsBean {

        private Integer id = null;
        private String question = null;
        private Integer type = null;
        private Integer rating = null;
        private Integer option = null;
        /**
         * Starts as the empty string rather than null, so getText returns null only after
         * setText(null).
         */
        private String text = "";
        /**
         * Stays null until setOptions runs; unlike the outer getQuestions, getOptions never
         * creates a list.
         */
        private List<String> options = null;

        public int getId() {
            return id;
        }

        public Integer getOption() {
            return option;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        /**
         * An unset rating becomes 0, so a caller cannot tell a question that was never rated from
         * one rated 0.
         */
        public int getRating() {
            if (rating == null) return 0;
            return rating;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        /**
         * The int setters box their argument, so once set these fields can no longer be null and
         * getId and getType stop throwing.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
