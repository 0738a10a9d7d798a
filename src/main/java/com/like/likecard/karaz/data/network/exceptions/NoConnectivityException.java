package com.like.likecard.karaz.data.network.exceptions;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor before a request is sent while the device is offline.
 */
public class NoConnectivityException extends IOException {
    public NoConnectivityException() {
        super("No internet connection");
    }
}
