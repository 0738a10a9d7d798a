/*
 * Gson shape of a response with a question record under "Data" and a success flag plus error list
 * under "Header"; both nested types are inner classes of NpsScoreModel.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NpsScoreModel {
    @SerializedName("Data")
    private Data data;
    @SerializedName("Header")
    private Header header;

    public Data getData() {
        return data;
    }

    public Header getHeader() {
        return header;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setHeader(Header header) {
        this.header = header;
    }


    /**
     * Every field is a boxed type, so a key missing from the JSON leaves it null and its getter
     * returns null; unboxing such a value throws NullPointerException. The setters take
     * primitives, which are boxed on assignment.
     */
    public class Data {
        @SerializedName("clientId")
        private Long clientId;
        @SerializedName("currentActive")
        private Boolean currentActive;
        @SerializedName("id")
        private Long id;
        @SerializedName("npsQuestionTemplateLongId")
        private String npsQuestionTemplateLongId;
        @SerializedName("npsTypeId")
        private Long npsTypeId;
        @SerializedName("question")
        private String question;
        @SerializedName("questionAr")
        private String questionAr;

        public Long getClientId() {
            return clientId;
        }

        public Boolean getCurrentActive() {
            return currentActive;
        }

        public String getNpsQuestionTemplateLongId() {
            return npsQuestionTemplateLongId;
        }

        public Long getNpsTypeId() {
            return npsTypeId;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionAr() {
            return questionAr;
        }

        /**
         * getid and setid read and write the field bound to the JSON key "id".
         */
        public Long getid() {
            return id;
        }

        public void setClientId(long clientId) {
            this.clientId = clientId;
        }

        public void setCurrentActive(boolean currentActive) {
            this.currentActive = currentActive;
        }

        public void setNpsQuestionTemplateLongId(String npsQuestionTemplateLongId) {
            this.npsQuestionTemplateLongId = npsQuestionTemplateLongId;
        }

        public void setNpsTypeId(long npsTypeId) {
            this.npsTypeId = npsTypeId;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionAr(String questionAr) {
            this.questionAr = questionAr;
        }

        public void setid(long id) {
            this.id = id;
        }
    }

    /**
     * The keys bind only as spelled, "Erorrs" and "IsSuccess"; a JSON "Errors" key would leave
     * erorrs null.
     */
    public class Header {
        @SerializedName("Erorrs")
        private ArrayList<String> erorrs;
        @SerializedName("IsSuccess")
        private Boolean isSuccess;

        public ArrayList<String> getErorrs() {
            return erorrs;
        }

        /**
         * Returns null when IsSuccess is absent, so Boolean.TRUE.equals(getIsSuccess()) tests
         * success without unboxing.
         */
        public Boolean getIsSuccess() {
            return isSuccess;
        }

        public void setErorrs(ArrayList<String> erorrs) {
            this.erorrs = erorrs;
        }

        public void setIsSuccess(boolean success) {
            isSuccess = success;
        }
    }
}
