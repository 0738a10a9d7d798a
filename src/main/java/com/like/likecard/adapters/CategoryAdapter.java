package com.like.likecard.adapters;

import android.app.Activity;

import com.like.likecard.items.CategoryItem;
import com.like.likecard.items.ImageAdItem;
import com.like.likecard.ja.HomeCategoryAdapter;

import java.util.ArrayList;

/** A category's sub-categories (G2): the store home's category grid, with the header (banners, featured) before the whole list. */
public class CategoryAdapter extends HomeCategoryAdapter {

    public CategoryAdapter(Activity activity, ArrayList<CategoryItem> categories, ArrayList<CategoryItem> featured, ArrayList<ImageAdItem> imageAds) {
        super(activity, categories, featured);
        this.imageAds = imageAds;
        this.offset = 1;
    }

    public void updateData(ArrayList<CategoryItem> categories, ArrayList<CategoryItem> featured) {
        update(categories, featured);
    }
}
