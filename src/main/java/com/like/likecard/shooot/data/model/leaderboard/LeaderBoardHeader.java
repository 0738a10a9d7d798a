/*
 * Holds a leaderboard header as three strings, an emoji, a key and a value, each stored and
 * returned as given.
 */
package com.like.likecard.shooot.data.model.leaderboard;

import java.io.Serializable;

public class LeaderBoardHeader implements Serializable {

    private String emoji;
    /**
     * headerKey and value are separate fields, and nothing here looks up the value by its key.
     */
    private String headerKey;
    private String value;


    public String getEmoji() {
        return emoji;
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public String getValue() {
        return value;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
