/*
 * Serializable holder for a list of RewardsCategoryItem categories, null until assigned.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardsCategoryListItem implements Serializable {
    public ArrayList<RewardsCategoryItem> categories;
}
