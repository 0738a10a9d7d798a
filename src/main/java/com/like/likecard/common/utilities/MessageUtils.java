package com.like.likecard.common.utilities;

/** Error texts fit for the user: a missing message becomes an empty one, a stack-trace tail is cut. */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static String sanitizeMessage(String message) {
        if (message == null) return "";
        int newline = message.indexOf('\n');
        return (newline >= 0 ? message.substring(0, newline) : message).trim();
    }
}
