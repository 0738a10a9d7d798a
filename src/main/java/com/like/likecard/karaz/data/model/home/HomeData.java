/*
 * Read-only holder of three Coupon lists (top deals, top coupons, lucky coupons) and one Store
 * list of top stores. Getters return the held lists themselves, not copies.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {
    private List<Coupon> topDeals;
    private List<Coupon> topCoupons;
    private List<Coupon> luckyCoupons;
    private List<Store> topStores;

    public List<Coupon> getLuckyCoupons() {
        return luckyCoupons;
    }

    public List<Coupon> getTopCoupons() {
        return topCoupons;
    }

    public List<Coupon> getTopDeals() {
        return topDeals;
    }

    public List<Store> getTopStores() {
        return topStores;
    }
}
