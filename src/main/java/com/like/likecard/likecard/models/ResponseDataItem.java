package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The store API's answer envelope: status 1 is success, message the server's text, data the payload. */
public class ResponseDataItem<T> implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
