package com.like.likecard.karaz.data.network.exceptions;

import java.io.IOException;

/**
 * Thrown by ResponseCodeInterceptor for its status codes, so the call fails with this message.
 */
public class UnauthorizedException extends IOException {
    public UnauthorizedException(String message) {
        super(message);
    }
}
