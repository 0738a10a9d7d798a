package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

/**
 * The message shown to the user once a finished match's guesses are scored.
 */
public class GuessResult implements Serializable {
    private String message;
    private String emoji;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
}
