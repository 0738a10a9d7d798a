/*
 * Tab entry with a name, a selection flag and an integer id. The short constructor leaves icon and
 * count at 0, while the full one also sets them.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class TabItem implements Serializable {
    public String name;
    public int icon, count, id;
    public boolean select;

    public TabItem(boolean select, String name, int icon, int count, int id) {
        this.select = select;
        this.name = name;
        this.icon = icon;
        this.count = count;
        this.id = id;
    }

    public TabItem(boolean select,String name, int id) {
        this.select = select;
        this.name = name;
        this.id = id;
    }
}
