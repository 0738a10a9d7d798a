/*
 * IOException subtype for a blocked-user failure, carrying the thrower's message.
 */
package com.like.likecard.shooot.data.network.exceptions;

import java.io.IOException;

public class BlockedUserException extends IOException {
    public BlockedUserException(String message) {
        super(message);
    }
}
