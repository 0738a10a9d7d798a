package com.like.likecard.items;

import java.io.Serializable;

/** A tutorial video: its id, title and YouTube link (…watch?v=ID). */
public class TutorialItem implements Serializable {
    public final String id, title, url;

    public TutorialItem(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }
}
