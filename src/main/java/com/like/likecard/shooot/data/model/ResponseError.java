/*
 * Holds an outcome flag and an Error object for a failed response, both set and read without
 * checks.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class ResponseError implements Serializable {
    private boolean success ;
    /**
     * Error has no import, so it resolves to a type in this package if one exists, otherwise to
     * java.lang.Error.
     */
    private Error error ;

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
