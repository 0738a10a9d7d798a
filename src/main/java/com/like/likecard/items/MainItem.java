/*
 * Holds a menu entry by int id and name, with its image given either as a resource int or as a url
 * string.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class MainItem implements Serializable {
    public final String name;
    public int image_resource = 0;
    /**
     * Each constructor sets only one image source, so the other one keeps 0 or "" as its default.
     * Callers can test those defaults to tell the two kinds of entry apart.
     */
    public String image_url = "";
    public final int id;

    public MainItem(int id, String name, int image_resource) {
        this.image_resource = image_resource;
        this.name = name;
        this.id = id;
    }

    public MainItem(int id, String name, String image_url) {
        this.image_url = image_url;
        this.name = name;
        this.id = id;
    }
}
