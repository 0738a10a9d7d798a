/*
 * Holds an ad's id, its image_url and its redirect_url as final, serializable strings.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ImageAdItem implements Serializable {
    public final String id, image_url,redirect_url;

    public ImageAdItem(String id, String image_url,String redirect_url) {
        this.id = id;
        this.image_url = image_url;
        this.redirect_url = redirect_url;
    }
}
