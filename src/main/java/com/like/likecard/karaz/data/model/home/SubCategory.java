/*
 * Subcategory record with id, slug, title and description strings and its own list of coupons.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCategory implements Serializable {
    private ArrayList<Coupon> coupons;
    private String subcategory_description;
    private String subcategory_id;
    private String subcategory_slug;
    private String subcategory_title;

    /**
     * select is public and written directly without an accessor. It defaults to false and, because
     * it is not transient, it is serialized with the object.
     */
    public boolean select;

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public String getSubcategory_description() {
        return subcategory_description;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public String getSubcategory_slug() {
        return subcategory_slug;
    }

    public String getSubcategory_title() {
        return subcategory_title;
    }
}
