/*
 * Store record made of descriptive strings, social links, a list of StoreFeature and rating
 * values. Only rating, total_reviews and user_rate have setters, so those three can be updated in
 * place while the rest stay as first filled.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;
import java.util.List;

public class Store implements Serializable {
    /**
     * rating, total_reviews and user_rate are set independently. Nothing recomputes rating from
     * the review count, so a caller that updates one must keep the others consistent.
     */
    private double rating;
    private String store_cover_image;
    private String store_description;
    private String store_facebook;
    /**
     * The getter returns the held list itself, and the list is serialized with the store, so its
     * StoreFeature elements must be Serializable too.
     */
    private List<StoreFeature> store_features;
    private String store_id;
    private String store_image;
    private String store_instagram;
    private String store_slug;
    private String store_title;
    private String store_twitter;
    private int total_reviews;
    private int user_rate;

    public double getRating() {
        return rating;
    }

    public String getStore_cover_image() {
        return store_cover_image;
    }

    public String getStore_description() {
        return store_description;
    }

    public String getStore_facebook() {
        return store_facebook;
    }

    public List<StoreFeature> getStore_features() {
        return store_features;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_image() {
        return store_image;
    }

    public String getStore_instagram() {
        return store_instagram;
    }

    public String getStore_slug() {
        return store_slug;
    }

    public String getStore_title() {
        return store_title;
    }

    public String getStore_twitter() {
        return store_twitter;
    }

    public int getTotal_reviews() {
        return total_reviews;
    }

    public int getUser_rate() {
        return user_rate;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setTotal_reviews(int total_reviews) {
        this.total_reviews = total_reviews;
    }

    public void setUser_rate(int user_rate) {
        this.user_rate = user_rate;
    }
}
