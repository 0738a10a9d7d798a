package com.like.likecard.shooot.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a paged list and the total count of items on the server.
 */
public class DataList<T> implements Serializable {
    private int totalItems;
    private ArrayList<T> items;

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }
}
