package com.like.likecard.karaz.data.model;

import java.io.Serializable;

/**
 * The envelope of every coupons API answer: a success flag, a message and the data of type T.
 */
public class ResponseData<T> implements Serializable {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
