/*
 * Mutable holder for a response's success flag and its Error object, each read and written through
 * a plain getter and setter pair.
 */
package com.like.likecard.karaz.data.model;

import java.io.Serializable;

public class ResponseError implements Serializable {
    private boolean success;
    private Error error;

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
