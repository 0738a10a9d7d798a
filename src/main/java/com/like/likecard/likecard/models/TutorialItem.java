package com.like.likecard.likecard.models;

import java.io.Serializable;

/** One tutorial video: its id, title and YouTube address. */
public final class TutorialItem implements Serializable {
    private final String id;
    private final String title;
    private final String url;

    public TutorialItem(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String url() {
        return url;
    }
}
