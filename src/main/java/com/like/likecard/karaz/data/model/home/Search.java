/*
 * One page of coupon results plus the total page count, like ItemPageList but fixed to Coupon and
 * an ArrayList.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class Search implements Serializable {
    private ArrayList<Coupon> coupons;
    private int totalPages;

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
