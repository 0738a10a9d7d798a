package com.like.likecard.shooot.data.model;

import java.io.Serializable;

/**
 * The envelope of every game API answer: a success flag, a message and the payload.
 */
public class ResponseData<T> implements Serializable {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
