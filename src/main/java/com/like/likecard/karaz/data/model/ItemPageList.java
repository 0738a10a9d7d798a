/*
 * Generic serializable page wrapper holding one page's items and the total page count, both read
 * only through getters.
 */
package com.like.likecard.karaz.data.model;

import java.io.Serializable;
import java.util.List;

public class ItemPageList<T> implements Serializable {
    int total_pages;

    List<T> items;

    public List<T> getItems() {
        return items;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
