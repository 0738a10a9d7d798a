/*
 * Holds one post returned by the wp/v2 calls in Apis, with title and content each wrapped in a
 * Content whose rendered string carries the text; only getters are exposed.
 */
package com.like.likecard.shooot.data.model.news;

import java.io.Serializable;

public class NewObj implements Serializable {
    private int id;
    private String date;
    private String link;
    private Content title;
    private Content content;
    /**
     * The underscored name matches the featured_media_src key listed in the _fields query of those
     * calls.
     */
    private String featured_media_src;


    public Content getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getFeatured_media_src() {
        return featured_media_src;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Content getTitle() {
        return title;
    }
}
