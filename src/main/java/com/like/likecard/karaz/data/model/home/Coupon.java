/*
 * Coupon record that nests its Category, Store and SubCategory, alongside code, link, image,
 * pricing and flag values kept as String. Every field is read only except is_favorite, whose
 * setter lets the favourite state be flipped on the object held.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;

public class Coupon implements Serializable {
    /**
     * Serializing a Coupon also serializes these nested objects, so each of their types must stay
     * Serializable. SubCategory in turn holds a list of Coupon, and Java serialization writes each
     * object in such a shared or cyclic graph only once.
     */
    private Category category;
    private String coupon_code;
    private String coupon_deal;
    private String coupon_description;
    private String coupon_id;
    private String coupon_image;
    private String coupon_link;
    private String last_time_used;
    private String coupon_lucky;
    private String coupon_percentage;
    private String coupon_slug;
    private String coupon_terms;
    private String coupon_title;
    private String coupon_top;
    private String coupon_verify;
    private boolean is_favorite;
    /**
     * Both prices are String, so callers must parse them before comparing them or computing a
     * discount.
     */
    private String price_after;
    private String price_before;
    private Store store;
    private SubCategory subCategory;

    public Category getCategory() {
        return category;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_deal() {
        return coupon_deal;
    }

    public String getCoupon_description() {
        return coupon_description;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_image() {
        return coupon_image;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public String getCoupon_lucky() {
        return coupon_lucky;
    }

    public String getCoupon_percentage() {
        return coupon_percentage;
    }

    public String getCoupon_slug() {
        return coupon_slug;
    }

    public String getCoupon_terms() {
        return coupon_terms;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getCoupon_top() {
        return coupon_top;
    }

    public String getCoupon_verify() {
        return coupon_verify;
    }

    public String getLast_time_used() {
        return last_time_used;
    }

    public String getPrice_after() {
        return price_after;
    }

    public String getPrice_before() {
        return price_before;
    }

    public Store getStore() {
        return store;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    /**
     * This changes only this instance; any other copy of the same coupon keeps its old value.
     */
    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }
}
