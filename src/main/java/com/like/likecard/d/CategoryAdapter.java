package com.like.likecard.d;

import android.app.Activity;

import com.like.likecard.items.CategoryItem;
import com.like.likecard.ja.HomeCategoryAdapter;

import java.util.ArrayList;

/** The store home's category grid (HomeCategoryAdapter: the empty first item is the header) under the name the older home screen imports; it has no featured row. */
public class CategoryAdapter extends HomeCategoryAdapter {
    public CategoryAdapter(Activity activity, ArrayList<CategoryItem> categories) {
        super(activity, categories, new ArrayList<>());
    }

    public void setItems(ArrayList<CategoryItem> categories) {
        update(categories, featured);
    }
}
