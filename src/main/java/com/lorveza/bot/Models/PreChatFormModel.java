/*
 * Describes a pre-chat form as Gson reads it: an id, a recipient id and a list of field
 * definitions, each giving a title, a parameter name, an optional flag and a type.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreChatFormModel {
    /**
     * Gson fills this from the JSON key _id, so renaming the Java field leaves the wire format
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("recepient_id")
    private String recepientId;
    @SerializedName("Data")
    private List<Data> data;

    public String getId() {
        return id;
    }

    public String getRecepientId() {
        return recepientId;
    }

    public List<Data> getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecepientId(String recepientId) {
        this.recepientId = recepientId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One form field; the annotated keys below must match the JSON exactly, including case, for
     * Gson to fill them.
     */
    public static class Data {
        @SerializedName("title")
        private String title;
        @SerializedName("parameterName")
        private String parameterName;
        /**
         * A boxed Boolean, so it is null when the JSON omits isOptional, and callers that unbox it
         * must handle that case.
         */
        @SerializedName("isOptional")
        private Boolean isOptional;
        @SerializedName("type")
        private String type;

        public Boolean getIsOptional() {
            return isOptional;
        }

        public String getParameterName() {
            return parameterName;
        }

        public String getTitle(){
            return title;
        }

        public String getType() {
            return type;
        }

        public void setIsOptional(Boolean isOptional) {
            this.isOptional = isOptional;
        }

        public void setParameterName(String parameterName) {
            this.parameterName = parameterName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
