/*
 * Serializable subcategory that pairs an id with its list of RewardsProductItem products.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardsSubCategoryItem implements Serializable {
    public String id;
    public ArrayList<RewardsProductItem> products;
}
