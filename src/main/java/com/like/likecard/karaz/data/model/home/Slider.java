/*
 * Read-only slider entry: an id, an image and a link, all held as String and exposed only through
 * getters.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;

public class Slider implements Serializable {
    private String slider_id;
    private String slider_image;
    private String slider_link;

    public String getSlider_id() {
        return slider_id;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public String getSlider_link() {
        return slider_link;
    }
}
