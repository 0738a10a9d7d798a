package com.like.likecard.shooot.data.model;

import java.io.Serializable;

/**
 * One key and value of the game settings that the server sends.
 */
public class SettingItem implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
