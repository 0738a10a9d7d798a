/*
 * Pairs an integer id and an integer title with a list of NewObj items, and the list can be
 * supplied at construction or later through setNewObjs.
 */
package com.like.likecard.shooot.data.model.news;

import java.io.Serializable;
import java.util.List;

public class NewCategory implements Serializable {
    private final int id;
    private final int title;
    private List<NewObj> newObjs;

    public NewCategory(int id, int title, List<NewObj> newObjs) {
        this.id = id;
        this.title = title;
        this.newObjs = newObjs;
    }

    /**
     * This constructor leaves newObjs null, so getNewObjs returns null until setNewObjs is called.
     */
    public NewCategory(int id, int title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public List<NewObj> getNewObjs() {
        return newObjs;
    }

    public int getTitle() {
        return title;
    }

    public void setNewObjs(List<NewObj> newObjs) {
        this.newObjs = newObjs;
    }
}
