package com.like.likecard.karaz.data.network.exceptions;

import java.io.IOException;

/**
 * Thrown by ResponseCodeInterceptor for its status codes, so the call fails with this message.
 */
public class NoContentException extends IOException {
    public NoContentException(String message) {
        super(message);
    }
}
