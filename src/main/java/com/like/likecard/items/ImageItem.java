/*
 * Pairs an image id with its url; both are final and set once.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public final String id, url;

    public ImageItem(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
