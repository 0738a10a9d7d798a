/*
 * IOException subtype that takes no message; getMessage always returns the fixed "No Internet
 * Connection" text.
 */
package com.like.likecard.shooot.data.network.exceptions;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
