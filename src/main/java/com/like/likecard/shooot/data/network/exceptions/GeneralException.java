/*
 * IOException subtype for a general failure, carrying the thrower's message.
 */
package com.like.likecard.shooot.data.network.exceptions;

import java.io.IOException;

public class GeneralException extends IOException {

    public GeneralException(String message) {
        super(message);
    }
}
