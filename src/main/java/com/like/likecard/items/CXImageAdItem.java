/*
 * Immutable, serializable image ad with an id, a link and an origin URL, each stored as given.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class CXImageAdItem implements Serializable {

    public final String id;
    public final String link;
    public final String originUrl;


    public CXImageAdItem(String id, String link, String originUrl) {
        this.id = id;
        this.link = link;
        this.originUrl = originUrl;
    }
}
