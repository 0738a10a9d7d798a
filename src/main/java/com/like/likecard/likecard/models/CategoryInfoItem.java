/*
 * Plain holder for a category's id, name, icon and store flag in public mutable fields; is_store
 * is boxed, so it can be null.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class CategoryInfoItem implements Serializable {
    public String id;
    public String name;
    public String icon;
    public Boolean is_store;


    public CategoryInfoItem(String id, String name, String icon, Boolean is_store) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.is_store = is_store;
    }
}
