/*
 * Describes one slider item: an image url, a redirect url and an id. It has getters only.
 */
package com.like.likecard.shooot.data.model;

import java.io.Serializable;

public class Slider implements Serializable {
    /**
     * With no setters, these fields are filled only by code that writes fields directly, such as
     * Java deserialization; otherwise they stay null and 0.
     */
    private String url;
    private String redirectUrl;
    private int id;

    public int getId() {
        return id;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getUrl() {
        return url;
    }
}
