/*
 * Describes one selectable tab by an int id, an int title and whether it is selected.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;

public class Tab implements Serializable {

    private int id;
    private int title;

    private boolean select;

    /**
     * The arguments come in title, id, select order, which differs from the field order, so
     * swapping the two ints still compiles but mixes them up.
     */
    public Tab(int title, int id, boolean select) {
        this.title = title;
        this.id = id;
        this.select = select;
    }


    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
