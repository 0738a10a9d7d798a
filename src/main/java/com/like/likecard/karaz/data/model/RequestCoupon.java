/*
 * Public mutable filter fields for a coupon request: a title, category, subcategory and store ids,
 * and five int flags.
 */
package com.like.likecard.karaz.data.model;

import java.io.Serializable;

public class RequestCoupon implements Serializable {
    public String title;
    public int category_id;
    public int subcategory_id;
    public int is_top;
    public int is_lucky;
    public int is_favorite;
    public int is_deal;
    public int is_daily;
    public int store_id;
}
