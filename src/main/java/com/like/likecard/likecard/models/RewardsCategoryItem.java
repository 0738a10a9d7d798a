/*
 * Serializable reward category holding an id, name, image, count, select flag and its list of
 * subcategories.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardsCategoryItem implements Serializable {
    public String id;
    public String name;
    public String image;
    public int count;
    public boolean select;
    public ArrayList<RewardsSubCategoryItem> subCategories;
}
