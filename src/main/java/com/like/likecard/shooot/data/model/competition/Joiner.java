package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

/**
 * A user who joined a competition.
 */
public class Joiner implements Serializable {
    private int id;
    private String displayName;
    private String photoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
